/*
 * Draws a floating info card for whatever the crosshair targets. For blocks it shows an icon, a
 * name and, for containers, a small visual of slots, progress and fuel. For entities it shows an
 * icon, a name and hearts. registerNetworking stores the server's block responses by position,
 * each with an estimated progress rate. Every frame renderHud picks the target, asks the server
 * for block details through a throttle, and copies the result into the static current* fields. It
 * then eases currentAlpha toward shown or hidden. renderHudCard projects the target's world point
 * onto the screen and lays out the panel, text, visuals, hearts and icon around it.
 */
package com.example.lookinfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1011;
import net.minecraft.class_1043;
import net.minecraft.class_10799;
import net.minecraft.class_124;
import net.minecraft.class_1263;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1533;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2589;
import net.minecraft.class_2609;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_4184;
import net.minecraft.class_638;
import net.minecraft.class_7923;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public class LookInfoCommon {
    /**
     * Sprite ids used by drawHudHearts: the container is drawn for every heart slot, and a full or
     * half sprite is drawn over it.
     */
    private static final class_2960 HEART_CONTAINER = class_2960.method_60655(
            "minecraft",
            "hud/heart/container"
    );
    private static final class_2960 HEART_FULL = class_2960.method_60655(
            "minecraft",
            "hud/heart/full"
    );
    private static final class_2960 HEART_HALF = class_2960.method_60655(
            "minecraft",
            "hud/heart/half"
    );

    /**
     * Created lazily by ensureArrowTextures on the first arrow draw. Both stay null until then.
     */
    private static class_2960 arrowBaseTexture;
    private static class_2960 arrowFillTexture;

    private static final float HOLOGRAM_SCALE_PER_BLOCK = 0.0038f;
    private static final float MIN_HOLOGRAM_SCALE = 0.001f;
    private static final float MAX_HOLOGRAM_SCALE = 0.034f;

    // Client: Stores the latest server-provided block details
    private static final Map<class_2338, BlockVisualSample> SERVER_BLOCK_DETAILS = new HashMap<>();
    /**
     * Throttle state for requestServerDetails. Clearing lastRequestedBlock on a world change lets
     * the next request through at once.
     */
    private static class_2338 lastRequestedBlock;
    private static long lastRequestTime;
    /**
     * Compared by identity in renderHud to detect a world change, which empties the server cache.
     */
    private static class_638 cachedWorld;

    // Animation state variables
    private static float currentAlpha = 0.0f;
    /**
     * The last valid target's card content. These fields are kept when the target is lost, so the
     * card fades out still showing its final content instead of going blank.
     */
    private static class_1799 currentStack = class_1799.field_8037;
    private static class_2561 currentName = null;
    private static List<class_2561> currentDetails = List.of();
    private static BlockVisualInfo currentBlockInfo = null;
    /**
     * -1 is a sentinel meaning no hearts. Otherwise this holds health over max health, clamped to
     * 0..1. renderHudCard draws hearts only when it is >= 0.
     */
    private static float currentHealth = -1.0f;
    private static float currentHealthPoints = 0.0f;
    private static float currentMaxHealth = 0.0f;

    /**
     * World-space point the card is anchored to, projected each frame in renderHudCard.
     */
    private static double currentTargetX = 0.0;
    private static double currentTargetY = 0.0;
    private static double currentTargetZ = 0.0;

    /**
     * Scales alpha by multiplier and puts it in the top byte. color must use only its low 24 bits,
     * or its upper bits would merge into the alpha. Example: alpha 255, multiplier 0.72 gives 183,
     * so the result is 0xB7141519 for 0x141519.
     */
    private static int panelColor(int alpha, float multiplier, int color) {
        return ((int) (alpha * multiplier) << 24) | color;
    }

    /**
     * Converts ticks to seconds at 20 ticks per second, with negatives clamped to 0. Example: 130
     * ticks gives "6.5s". String.format uses the default locale, so the decimal separator can
     * differ.
     */
    private static String formatTime(int ticks) {
        return String.format("%.1fs", Math.max(0, ticks) / 20.0);
    }

    /**
     * Caps a detail list at 6 lines. Any further lines are dropped without notice.
     */
    private static void addDetail(List<class_2561> details, String text) {
        if (details.size() < 6) details.add(class_2561.method_43470(text));
    }

    /**
     * One server response together with its System.nanoTime receipt time and the progress change
     * per second estimated from the previous response. animatedProgress uses the rate to move
     * progress forward between responses.
     */
    private record BlockVisualSample(
        BlockVisualInfo info,
        long receivedAtNanos,
        float progressPerSecond
    ) {}

    /**
     * Registers the client-side handler for server-to-client block info.
     * Persists the data into a local map (SERVER_BLOCK_DETAILS) for rendering.
     */
    public static void registerNetworking() {
        // The handler body runs through context.client().execute, so the map is changed from the
        // client's task queue rather than from the networking thread that receives the payload.
        ClientPlayNetworking.registerGlobalReceiver(
                LookInfoNetworking.BlockInfoResponse.ID,
                (payload, context) -> context.client().execute(() -> {
                    // The cache is bounded crudely: past 512 positions it is emptied entirely
                    // rather than evicting single entries.
                    if (SERVER_BLOCK_DETAILS.size() > 512) SERVER_BLOCK_DETAILS.clear();
                    // The key is copied to an immutable position, so a mutable position coming
                    // from the payload cannot later alter a key already stored in the map.
                    class_2338 pos = payload.pos().method_10062();
                    BlockVisualInfo info = payload.info();
                    long receivedAt = System.nanoTime();
                    // A rate is estimated only when the previous sample at this position has the
                    // same kind. The gap must exceed 0.05 s, so near-simultaneous responses cannot
                    // produce huge rates. Example: progress 0.2, then 0.5 after 1.5 s, gives 0.2
                    // per second, clamped to ±20. With no usable previous sample the rate is 0 and
                    // progress holds still.
                    BlockVisualSample previous = SERVER_BLOCK_DETAILS.get(pos);
                    float rate = 0.0f;
                    if (previous != null && previous.info().kind() == info.kind()) {
                        float elapsed = (receivedAt - previous.receivedAtNanos()) / 1_000_000_000.0f;
                        float change = info.progress() - previous.info().progress();
                        if (elapsed > 0.05f && change != 0.0f) {
                            rate = class_3532.method_15363(change / elapsed, -20.0f, 20.0f);
                        }
                    }
                    SERVER_BLOCK_DETAILS.put(pos, new BlockVisualSample(info, receivedAt, rate));
                })
        );
    }

    /**
     * Extrapolates progress by rate × age. Age is capped at 0.5 s so a stale sample cannot run far
     * ahead. Example: progress 0.4, rate 0.2/s, age 2 s: age becomes 0.5, giving 0.5. The result
     * is clamped to 0..1, and every other field is copied unchanged.
     */
    private static BlockVisualInfo animatedProgress(BlockVisualSample sample) {
        float age = Math.min(Math.max(0.0f, (System.nanoTime() - sample.receivedAtNanos())
                / 1_000_000_000.0f), 0.5f);
        BlockVisualInfo info = sample.info();
        float progress = class_3532.method_15363(
                info.progress() + sample.progressPerSecond() * age,
                0.0f,
                1.0f
        );
        return new BlockVisualInfo(
                info.kind(),
                info.items(),
                progress,
                info.fuel(),
                info.occupied(),
                info.capacity()
        );
    }

    /**
     * Asks the server for details on the targeted block, at most once every
     * 400 ms for the same position.
     * @param client The Minecraft client instance.
     * @param pos The position of the block being targeted.
     */
    private static void requestServerDetails(class_310 client, class_2338 pos) {
        // Skips the request when method_1562 returns null or the server has no receiver registered
        // for BlockInfoRequest.
        if (client.method_1562() == null || !ClientPlayNetworking.canSend(LookInfoNetworking.BlockInfoRequest.ID)) return;
        long now = System.currentTimeMillis();
        // The same position is re-requested at most every 400 ms of wall-clock time. A different
        // position is sent at once, even within the 400 ms.
        if (pos.equals(lastRequestedBlock) && now - lastRequestTime < 400L) return;
        ClientPlayNetworking.send(new LookInfoNetworking.BlockInfoRequest(pos));
        // Stored as method_10062's result so that the equals check above compares against the
        // value as it was when sent.
        lastRequestedBlock = pos.method_10062();
        lastRequestTime = now;
    }

    /**
     * Builds up to 6 text lines from the block state: the id, a tool line only when method_29291
     * is true, integer age and level properties, and the lit, powered and open booleans. A fluid
     * line follows when the fluid state's method_15769 is false.
     */
    private static List<class_2561> getStateDetails(class_310 client, class_2680 state) {
        List<class_2561> details = new ArrayList<>();
        String id = class_7923.field_41175.method_10221(state.method_26204()).toString();
        addDetail(details, "ID: " + id);
        if (state.method_29291()) {
            boolean suitable = client.field_1724 != null
                    && client.field_1724.method_6047().method_7951(state);
            addDetail(details, suitable ? "Tool: suitable" : "Tool: not suitable");
        }
        for (class_2769<?> property : state.method_28501()) {
            // The maximum comes from the property's allowed values. If they are 0..7 and the state
            // is at 3, the line is "Growth: 3 / 7". An empty value set would give 0.
            if (property instanceof class_2758 integer && property.method_11899().equals("age")) {
                int max = integer.method_11898().stream().mapToInt(Integer::intValue).max().orElse(0);
                addDetail(details, "Growth: " + state.method_11654(integer) + " / " + max);
            } else if (property instanceof class_2758 integer
                    && property.method_11899().equals("level")) {
                addDetail(details, "Level: " + state.method_11654(integer));
            } else if (property instanceof class_2746 bool) {
                String name = bool.method_11899();
                // Only these three boolean names are reported. The first letter is upper-cased, so
                // "powered" becomes "Powered: yes".
                if (name.equals("lit") || name.equals("powered") || name.equals("open")) {
                    addDetail(
                            details,
                            Character.toUpperCase(name.charAt(0)) + name.substring(1) + ": "
                                    + (state.method_11654(bool) ? "yes" : "no")
                    );
                }
            }
        }
        if (!state.method_26227().method_15769()) {
            addDetail(details, "Fluid: " + class_7923.field_41173.method_10221(state.method_26227().method_15772()));
        }
        return details;
    }

    /**
     * Reads a snapshot of the block entity's data through method_38244, using registries from the
     * entity's world, so the entity must have a world. A furnace-type entity gets one status line,
     * a brewing-type entity gets two, and any inventory then lists its stacks.
     */
    private static List<class_2561> getBlockDetails(class_2586 blockEntity) {
        if (blockEntity == null) return List.of();
        List<class_2561> details = new ArrayList<>();
        class_2487 nbt = blockEntity.method_38244(blockEntity.method_10997().method_30349());
        if (blockEntity instanceof class_2609) {
            int cookTime = nbt.method_68565("cooking_time_spent", (short) 0);
            int cookTotal = nbt.method_68565("cooking_total_time", (short) 0);
            int litTime = nbt.method_68565("lit_time_remaining", (short) 0);
            // Cooking takes priority over fuel. Example: 50 of 200 ticks spent gives "Cooking: 25%
            // (7.5s)", since 150 ticks remain.
            if (cookTotal > 0) {
                details.add(class_2561.method_43470("Cooking: " + Math.round(cookTime * 100.0 / cookTotal)
                        + "% (" + formatTime(cookTotal - cookTime) + ")"));
            } else if (litTime > 0) {
                details.add(class_2561.method_43470("Fuel remaining: " + formatTime(litTime)));
            } else {
                details.add(class_2561.method_43470("Furnace: idle"));
            }
        } else if (blockEntity instanceof class_2589) {
            // Missing keys read as 0, so a stand without data shows "Brewing stand: ready" and 0
            // blaze powder.
            int brewTime = nbt.method_68565("BrewTime", (short) 0);
            int fuel = nbt.method_68562("Fuel", (byte) 0);
            details.add(class_2561.method_43470(
                    brewTime > 0 ? "Brewing: " + formatTime(brewTime) : "Brewing stand: ready"
            ));
            details.add(class_2561.method_43470("Blaze powder: " + fuel));
        }
        // stacks counts every non-empty slot, but at most 4 are named, and only while the list is
        // under 6 lines. Example: 7 occupied slots with no earlier lines shows 4 names and "+3
        // more stacks". "Empty" appears only when no slot is occupied and no earlier line exists.
        if (blockEntity instanceof class_1263 inventory) {
            int shown = 0, stacks = 0;
            for (int i = 0; i < inventory.method_5439(); i++) {
                class_1799 stack = inventory.method_5438(i);
                if (!stack.method_7960()) {
                    stacks++;
                    if (shown < 4 && details.size() < 6) {
                        addDetail(details, stack.method_7964().getString() + " x" + stack.method_7947());
                        shown++;
                    }
                }
            }
            if (stacks > shown) addDetail(details, "+" + (stacks - shown) + " more stacks");
            if (stacks == 0 && details.isEmpty()) addDetail(details, "Empty");
        }
        return details;
    }

    /** Builds visual info from the client's copy of the block entity. */
    private static BlockVisualInfo localInfo(class_2586 entity) {
        // Non-inventory block entities, and a null entity, return null. renderHud then stores null
        // in currentBlockInfo and no visual is drawn.
        if (!(entity instanceof class_1263 inventory)) return null;
        // Any other inventory becomes INVENTORY. CAMPFIRE and BEEHIVE are never produced here and
        // so arrive only in server samples.
        BlockVisualInfo.Kind kind = entity instanceof class_2609
                ? BlockVisualInfo.Kind.FURNACE
                : entity instanceof class_2589
                ? BlockVisualInfo.Kind.BREWING
                : BlockVisualInfo.Kind.INVENTORY;
        List<class_1799> items = new ArrayList<>();
        int occupied = 0;
        // occupied counts all non-empty slots, while items keeps only the first 9 of them. This
        // lets the fill bar reflect the whole inventory while the grid stays at 3×3.
        if (kind == BlockVisualInfo.Kind.INVENTORY) {
            for (int i = 0; i < inventory.method_5439(); i++) {
                class_1799 stack = inventory.method_5438(i);
                if (!stack.method_7960()) {
                    occupied++;
                    if (items.size() < 9) items.add(stack.method_7972());
                }
            }
        } else if (kind == BlockVisualInfo.Kind.FURNACE) {
            // The order is input, result, fuel, from container slots 0, 2, 1. drawHudVisualInfo
            // expects item(1) to be the result, and occupied to hold the result count.
            items.add(inventory.method_5438(0).method_7972());
            items.add(inventory.method_5438(2).method_7972());
            items.add(inventory.method_5438(1).method_7972());
            occupied = inventory.method_5438(2).method_7947();
        } else {
            // Takes the first five slots in order, empty ones included, so indexes stay fixed.
            // drawHudVisualInfo draws index 3 before the arrow, 0 to 2 after it, and 4 as the fuel
            // icon.
            for (int i = 0; i < Math.min(inventory.method_5439(), 5); i++) {
                items.add(inventory.method_5438(i).method_7972());
            }
        }
        class_2487 nbt = entity.method_38244(entity.method_10997().method_30349());
        // Furnace progress is spent over total cooking time. Brewing progress counts BrewTime down
        // from 400, so BrewTime 300 gives 1 − 0.75 = 0.25. An idle stand and an inventory both get
        // 0.
        float progress = kind == BlockVisualInfo.Kind.FURNACE
                        ? fraction(nbt.method_68565("cooking_time_spent", (short) 0),
                                nbt.method_68565("cooking_total_time", (short) 0))
                : kind == BlockVisualInfo.Kind.BREWING
                        && nbt.method_68565("BrewTime", (short) 0) > 0
                        ? 1.0f - fraction(nbt.method_68565("BrewTime", (short) 0), 400)
                        : 0.0f;
        // A furnace reports fuel only as on (1) or off (0). Every other kind reads the byte "Fuel"
        // over 20, so 10 gives 0.5. An inventory lacking that key reads 0.
        float fuel = kind == BlockVisualInfo.Kind.FURNACE
                        ? nbt.method_68565("lit_time_remaining", (short) 0) > 0 ? 1.0f : 0.0f
                : fraction(nbt.method_68562("Fuel", (byte) 0), 20);
        // capacity is the slot count, which the inventory fill bar divides occupied by.
        return new BlockVisualInfo(kind, items, progress, fuel, occupied, inventory.method_5439());
    }

    /**
     * A maximum of zero or below returns 0 instead of dividing. Otherwise the ratio is clamped, so
     * 250 of 200 gives 1.
     */
    private static float fraction(int value, int maximum) {
        return maximum <= 0 ? 0.0f : class_3532.method_15363(value / (float) maximum, 0.0f, 1.0f);
    }

    /**
     * Main HUD render loop. Reads the crosshair target, applies the visibility
     * settings, fades the card in or out and renders it.
     */
    public static void renderHud(class_332 context, float tickDelta) {
        class_310 client = class_310.method_1551();
        // These early returns leave currentAlpha untouched, so the fade resumes from where it
        // stopped once rendering continues.
        if (client == null || client.field_1687 == null || client.field_1724 == null || client.field_1755 != null) return;

        // Camera for projection; cached server data is dropped when the world changes
        class_4184 camera = client.field_1773.method_19418();
        // A new world object means cached positions could belong to another world. The cache, the
        // throttle and the block visual are all reset.
        if (cachedWorld != client.field_1687) {
            cachedWorld = client.field_1687;
            SERVER_BLOCK_DETAILS.clear();
            lastRequestedBlock = null;
            currentBlockInfo = null;
        }

        // Returns before the visibility checks and the fade, so alpha is frozen while field_1842
        // is set.
        if (client.field_1690.field_1842) return;

        class_239 hit = client.field_1765;
        
        // A hidden block or entity type drops alpha straight to 0 and skips the fade-out.
        if (hit instanceof class_3965 blockHit) {
            class_2960 id = class_7923.field_41175.method_10221(client.field_1687.method_8320(blockHit.method_17777()).method_26204());
            if (!LookInfoVisibility.isVisible(id, "block")) {
                currentAlpha = 0.0f;
                return;
            }
        } else if (hit instanceof class_3966 entityHit) {
            class_2960 id = class_7923.field_41177.method_10221(entityHit.method_17782().method_5864());
            if (!LookInfoVisibility.isVisible(id, "entity")) {
                currentAlpha = 0.0f;
                return;
            }
        }

        // Item entities and item frames are also filtered by the carried item's id. An empty stack
        // skips this check.
        if (hit instanceof class_3966 entityHit) {
            class_1297 entity = entityHit.method_17782();
            class_1799 carried = entity instanceof class_1542 itemEntity
                    ? itemEntity.method_6983()
                    : entity instanceof class_1533 itemFrame ? itemFrame.method_6940() : class_1799.field_8037;
            if (!carried.method_7960()
                    && !LookInfoVisibility.isVisible(
                            class_7923.field_41178.method_10221(carried.method_7909()),
                            "item"
                    )) {
                currentAlpha = 0.0f;
                return;
            }
        }

        boolean isLookingAtValid = false;
        class_1799 targetStack = class_1799.field_8037;
        class_2561 targetName = null;
        List<class_2561> targetDetails = List.of();
        double targetX = 0.0, targetY = 0.0, targetZ = 0.0;

        // A null hit, or one of type field_1333, leaves isLookingAtValid false, so the previous
        // card fades out.
        if (hit == null || hit.method_17783() == class_239.class_240.field_1333) {
            // No action
        } else if (hit.method_17783() == class_239.class_240.field_1332) {
            class_3965 blockHit = (class_3965) hit;
            class_2338 pos = blockHit.method_17777();
            class_2680 state = client.field_1687.method_8320(pos);
            // A state where method_26215 is true yields no card, the same as a miss.
            if (!state.method_26215()) {
                targetStack = state.method_26204().method_8389().method_7854();
                class_2960 blockId = class_7923.field_41175.method_10221(state.method_26204());
                targetName = withModTag(
                        LookInfoNames.readable(
                                state.method_26204().method_9518(),
                                blockId,
                                "block"
                        ),
                        blockId.method_12836()
                );

                // A request is attempted every frame, with the throttle limiting sends. Until an
                // answer arrives, or when the server sends kind OTHER, the visual comes from the
                // client's own block entity.
                requestServerDetails(client, pos);
                BlockVisualSample serverSample = SERVER_BLOCK_DETAILS.get(pos);
                currentBlockInfo = serverSample != null
                        && serverSample.info().kind() != BlockVisualInfo.Kind.OTHER
                        ? animatedProgress(serverSample)
                        : localInfo(client.field_1687.method_8321(pos));
                targetDetails = List.of();

                // Position calculation for hologram placement
                class_2350 face = blockHit.method_17780();
                // The anchor is the block center moved half a block toward the hit face along x
                // and z. Example: pos (10, 64, -3) with a face whose x offset is 1 gives (11.0,
                // 64.5, -2.5). Y is never offset.
                targetX = pos.method_10263() + 0.5 + face.method_10148() * 0.5;
                targetY = pos.method_10264() + 0.5;
                targetZ = pos.method_10260() + 0.5 + face.method_10165() * 0.5;
                isLookingAtValid = true;
            }
        } else if (hit.method_17783() == class_239.class_240.field_1331) {
            // Entity identification and name resolution
            class_3966 entityHit = (class_3966) hit;
            class_1297 entity = entityHit.method_17782();
            class_2960 entityId = class_7923.field_41177.method_10221(entity.method_5864());
            targetName = withModTag(
                    LookInfoNames.readable(entity.method_5477(), entityId, "entity"),
                    entityId.method_12836()
            );
            targetStack = LookInfoEntityIcons.forEntity(entity);
            // The divisor is at least 1, which prevents division by zero when max health is 0. Raw
            // points and max are kept for drawHudHearts.
            if (entity instanceof class_1309 living) {
                targetDetails = List.of();
                currentHealth = class_3532.method_15363(
                        living.method_6032() / Math.max(1.0f, living.method_6063()),
                        0.0f,
                        1.0f
                );
                currentHealthPoints = living.method_6032();
                currentMaxHealth = living.method_6063();
            } else if (entity instanceof class_1533 itemFrame
                    && !itemFrame.method_6940().method_7960()) {
                targetDetails = List.of(itemFrame.method_6940().method_7964());
            }

            // Interpolated bounding-box center so the card follows the entity smoothly
            class_243 localCenterOffset = entity.method_5829().method_1005().method_1020(entity.method_73189());
            class_243 interpolatedPos = entity.method_30950(tickDelta).method_1019(localCenterOffset);
            targetX = interpolatedPos.field_1352;
            targetY = interpolatedPos.field_1351;
            targetZ = interpolatedPos.field_1350;

            isLookingAtValid = true;
        }

        // --- Animation & Persistence Logic ---
        if (isLookingAtValid) {
            // A block target has already written currentBlockInfo directly, so only other targets
            // clear it. Health is reset unless the target is a living entity, which stops old
            // hearts from appearing on a block card.
            if (hit.method_17783() != class_239.class_240.field_1332) currentBlockInfo = null;
            if (hit.method_17783() != class_239.class_240.field_1331 || !(((class_3966) hit).method_17782() instanceof class_1309)) {
                currentHealth = -1.0f;
                currentHealthPoints = 0.0f;
                currentMaxHealth = 0.0f;
            }
            currentName = targetName;
            currentStack = targetStack;
            currentDetails = targetDetails;
            currentTargetX = targetX;
            currentTargetY = targetY;
            currentTargetZ = targetZ;
        }

        // Each frame closes 15% of the gap to the target alpha, so the fade depends on frame rate.
        // Fading from 1 leaves 0.85^n, which drops under 0.01 after 29 frames.
        float targetAlpha = isLookingAtValid ? 1.0f : 0.0f;
        float animationSpeed = 0.15f;
        currentAlpha += (targetAlpha - currentAlpha) * animationSpeed;

        // Below 0.01 nothing is drawn. currentName stays null until the first valid target, so no
        // empty card appears.
        if (currentAlpha < 0.01f) return;

        // --- Card Rendering ---
        if (currentName != null) {
            renderHudCard(context, client, camera);
        }
    }

    /**
     * Moves the anchor into camera-relative space and rotates it by the inverse camera rotation.
     * This gives view space, where the camera looks down −z.
     */
    private static void renderHudCard(class_332 context, class_310 client, class_4184 camera) {
        // Projection calculations
        class_243 camPos = camera.method_71156();
        Vector3f localPos = new Vector3f(
            (float) (currentTargetX - camPos.field_1352),
            (float) (currentTargetY - camPos.field_1351),
            (float) (currentTargetZ - camPos.field_1350)
        );
        Quaternionf invRot = new Quaternionf(camera.method_23767()).conjugate();
        localPos.rotate(invRot);

        // Points behind or almost at the camera are skipped. Projecting them would divide by a
        // value near zero or mirror the card across the screen.
        if (localPos.z >= -0.05f) return;

        int windowWidth = client.method_22683().method_4486();
        int windowHeight = client.method_22683().method_4502();
        double fovDeg = client.field_1690.method_41808().method_41753();
        // Pinhole focal length from the vertical field of view. Example: height 480 and 70° give
        // 480 / (2·tan 35°) ≈ 342.8.
        float focalLength = (float) (windowHeight / (2.0 * Math.tan(Math.toRadians(fovDeg) / 2.0)));

        // Perspective divide by depth. With f ≈ 342.8, the point (1, 0, −5) lands about 68.6 px
        // right of center. Y is subtracted because screen y grows downward.
        float cardCenterX = (windowWidth / 2.0f) + (localPos.x * focalLength / -localPos.z);
        float cardCenterY = (windowHeight / 2.0f) - (localPos.y * focalLength / -localPos.z);

        class_327 textRenderer = client.field_1772;
        int nameW = textRenderer.method_27525(currentName);
        int detailsW = currentDetails.stream().mapToInt(textRenderer::method_27525).max().orElse(0);
        // Container kinds count as visual only when at least one item is non-empty. A beehive
        // needs a nonzero occupied or capacity.
        boolean hasVisualInfo = currentBlockInfo != null && switch (currentBlockInfo.kind()) {
            case FURNACE, BREWING, INVENTORY, CAMPFIRE -> currentBlockInfo.items().stream()
                    .anyMatch(item -> !item.method_7960());
            case BEEHIVE -> currentBlockInfo.occupied() > 0 || currentBlockInfo.capacity() > 0;
            case OTHER -> false;
        };
        // Widths match drawHudVisualInfo's layout. Inventory columns are 20 px minus a trailing 4,
        // so 3 items give 56. Campfire slots are 18 px minus 2, so 4 give 70.
        int visualW = !hasVisualInfo ? 0 : switch (currentBlockInfo.kind()) {
            case FURNACE -> 132;
            case BREWING -> 152;
            case INVENTORY -> Math.min(3, currentBlockInfo.items().size()) * 20 - 4;
            case CAMPFIRE -> Math.min(4, currentBlockInfo.items().size()) * 18 - 2;
            case BEEHIVE -> 42;
            default -> 0;
        };
        // The heart count is ceil(max / 2), clamped to 1..20, with 10 per row at 8 px plus 1. A
        // max of 20 gives 10 hearts and 81 px. Past 40, the numeric label may be wider.
        if (currentHealth >= 0.0f) {
            int count = Math.min(
                    20,
                    Math.max(1, (int) Math.ceil(currentMaxHealth / 2.0f))
            );
            visualW = Math.max(visualW, Math.min(10, count) * 8 + 1);
            if (currentMaxHealth > 40.0f) {
                String label = (int) Math.ceil(currentHealthPoints) + "/"
                        + (int) Math.ceil(currentMaxHealth);
                visualW = Math.max(visualW, textRenderer.method_1727(label));
            }
        }

        int contentW = Math.max(Math.max(nameW, detailsW), visualW);
        int textAlpha = (int) (class_3532.method_15363(currentAlpha, 0.0f, 1.0f) * 255.0f);
        int textColor = (textAlpha << 24) | 0xFFFFFF;
        // Furnace and brewing cards use a 1.5× name and a 24 px icon. renderedNameW is then 30 +
        // 1.5·nameW (icon plus a 6 px gap), against 24 + nameW for the 16 px icon plus an 8 px
        // gap.
        boolean largeHeader = hasVisualInfo
                && currentBlockInfo != null
                && (currentBlockInfo.kind() == BlockVisualInfo.Kind.FURNACE
                || currentBlockInfo.kind() == BlockVisualInfo.Kind.BREWING);
        boolean hasIcon = !currentStack.method_7960();
        float headerW = hasIcon
                ? Math.max(contentW, largeHeader ? 30.0f + nameW * 1.5f : 24.0f + nameW)
                : contentW;
        // Coordinates are relative to the card's horizontal center. The icon-and-name group is
        // centered within headerW.
        float left = -headerW / 2.0f;
        float renderedNameW = largeHeader ? 30.0f + nameW * 1.5f : 24.0f + nameW;
        float iconX = hasIcon ? left + (headerW - renderedNameW) / 2.0f : left;
        float nameX = hasIcon ? iconX + (largeHeader ? 30.0f : 24.0f) : left;
        float headerTop = hasIcon ? -6.0f : -4.0f;
        // Content starts below the name row (17), plus 10 per detail line, plus 6 under a large
        // header.
        float contentTop = 17.0f + currentDetails.size() * 10.0f + (largeHeader ? 6.0f : 0.0f);
        float bottom = 16.0f + currentDetails.size() * 10.0f;
        if (hasVisualInfo) {
            float visualHeight = switch (currentBlockInfo.kind()) {
                case FURNACE -> 33.0f;
                case BREWING -> currentBlockInfo.fuel() > 0.0f
                        || !currentBlockInfo.item(4).method_7960() ? 52.0f : 30.0f;
                // Rows of 19 px plus 4 for the bar. Example: 5 items give ceil(5/3) = 2 rows, so
                // 42.
                case INVENTORY -> (float) Math.ceil(Math.min(9, currentBlockInfo.items().size()) / 3.0f)
                        * 19.0f + 4.0f;
                case CAMPFIRE -> 23.0f;
                case BEEHIVE -> 36.0f;
                default -> 0.0f;
            };
            bottom = Math.max(bottom, contentTop + visualHeight + 2.0f);
        }
        if (currentHealth >= 0.0f) {
            // One heart row needs 11 px. A second row (max above 20) needs 21. The label under two
            // rows (max above 40) needs 32.
            float heartsHeight = currentMaxHealth > 40.0f
                    ? 32.0f
                    : currentMaxHealth > 20.0f ? 21.0f : 11.0f;
            bottom = Math.max(bottom, contentTop + heartsHeight + 2.0f);
        }
        context.method_51448().pushMatrix();
        // Shifts the card so the panel's vertical midpoint, (headerTop + bottom) / 2, sits on the
        // projected point.
        context.method_51448().translate(cardCenterX, cardCenterY - (headerTop + bottom) / 2.0f);
        // The panel extends 6 px past the content on each side.
        drawHudPanel(context, left - 6.0f, headerTop, left + headerW + 6.0f, bottom, textAlpha);
        if (largeHeader) {
            context.method_51448().pushMatrix();
            context.method_51448().translate(nameX, 0.0f);
            context.method_51448().scale(1.5f, 1.5f);
            context.method_27535(textRenderer, currentName, 0, 0, textColor);
            context.method_51448().popMatrix();
        } else {
            context.method_27535(textRenderer, currentName, Math.round(nameX), 0, textColor);
        }
        // Detail lines share the name's x and sit 10 px apart from y = 10.
        for (int i = 0; i < currentDetails.size(); i++) {
            context.method_27535(
                    textRenderer,
                    currentDetails.get(i),
                    Math.round(nameX),
                    10 + i * 10,
                    textColor
            );
        }
        if (hasVisualInfo) {
            drawHudVisualInfo(
                    context,
                    client,
                    currentBlockInfo,
                    left + (headerW - visualW) / 2.0f,
                    contentTop,
                    textAlpha
            );
        }
        if (currentHealth >= 0.0f) {
            drawHudHearts(
                    context,
                    currentHealthPoints,
                    currentMaxHealth,
                    left + headerW / 2.0f,
                    contentTop + 2.0f,
                    textColor
            );
        }
        if (hasIcon) {
            drawHudItem(
                    context,
                    currentStack,
                    iconX,
                    largeHeader ? -5.0f : -4.0f,
                    largeHeader ? 24.0f : 16.0f
            );
        }

        context.method_51448().popMatrix();
    }

    /**
     * Rounds each float edge to whole pixels, so fractional progress bar widths snap to the
     * nearest pixel.
     */
    private static void hudRect(
            class_332 context,
            float minX,
            float minY,
            float maxX,
            float maxY,
            int color
    ) {
        context.method_25294(
                Math.round(minX),
                Math.round(minY),
                Math.round(maxX),
                Math.round(maxY),
                color
        );
    }

    /**
     * Paints in layers: a 2 px shadow frame outside the bounds, then the body, then a faint
     * upper-half tint and a lower-half shade split at dividerY. One-pixel bevel edges come last,
     * lighter on top and left, darker on bottom and right. Each layer's alpha is scaled by the
     * card alpha, so the whole panel fades together.
     */
    private static void drawHudPanel(
            class_332 context,
            float left,
            float top,
            float right,
            float bottom,
            int alpha
    ) {
        float dividerY = (top + bottom) / 2.0f;
        int shadow = panelColor(alpha, 0.12f, 0x000000);
        hudRect(context, left - 2.0f, top - 2.0f, right + 2.0f, top, shadow);
        hudRect(context, left - 2.0f, bottom, right + 2.0f, bottom + 2.0f, shadow);
        hudRect(context, left - 2.0f, top, left, bottom, shadow);
        hudRect(context, right, top, right + 2.0f, bottom, shadow);

        hudRect(context, left, top, right, bottom, panelColor(alpha, 0.72f, 0x141519));
        hudRect(context, left + 1.0f, top + 1.0f, right - 1.0f, dividerY,
                panelColor(alpha, 0.06f, 0x5B5D66));
        hudRect(context, left + 1.0f, dividerY, right - 1.0f, bottom - 1.0f,
                panelColor(alpha, 0.04f, 0x050609));
        hudRect(context, left + 1.0f, top, right - 1.0f, top + 1.0f,
                panelColor(alpha, 0.48f, 0x93959C));
        hudRect(context, left, top + 1.0f, left + 1.0f, bottom - 1.0f,
                panelColor(alpha, 0.42f, 0x757780));
        hudRect(context, left + 1.0f, bottom - 1.0f, right - 1.0f, bottom,
                panelColor(alpha, 0.70f, 0x34363D));
        hudRect(context, right - 1.0f, top + 1.0f, right, bottom - 1.0f,
                panelColor(alpha, 0.70f, 0x34363D));
    }

    /**
     * The stack is drawn at its 16-px base size, scaled by size / 16, so 24 gives 1.5×. The matrix
     * push and pop keep the scale local.
     */
    private static void drawHudItem(class_332 context, class_1799 stack, float x, float y, float size) {
        if (stack.method_7960()) return;
        context.method_51448().pushMatrix();
        context.method_51448().translate(x, y);
        context.method_51448().scale(size / 16.0f, size / 16.0f);
        context.method_51427(stack, 0, 0);
        context.method_51448().popMatrix();
    }

    /**
     * Each heart stands for 2 health. Hearts sit 10 per row at an 8 px step, with rows 10 px
     * apart. displayWidth is half a row's span, so a full row starts 40 px left of center. A
     * shorter single row also stays centered.
     */
    private static void drawHudHearts(
            class_332 context,
            float health,
            float maxHealth,
            float cardCenterX,
            float y,
            int textColor
    ) {
        int heartCount = Math.min(
                20,
                Math.max(1, (int) Math.ceil(maxHealth / 2.0f))
        );
        float displayWidth = Math.min(10, heartCount) * 4.0f;
        float firstX = cardCenterX - displayWidth;

        for (int index = 0; index < heartCount; index++) {
            int x = Math.round(firstX) + (index % 10) * 8;
            int heartY = Math.round(y) + (index / 10) * 10;
            context.method_52706(
                    class_10799.field_56883,
                    HEART_CONTAINER,
                    x,
                    heartY,
                    9,
                    9
            );

            // Example: health 7 fills hearts 0 to 2. Heart 3 has 1 left and shows half, and the
            // rest stay empty. With at most 20 hearts, only 40 health can be shown this way.
            float remaining = health - index * 2.0f;
            if (remaining > 0.0f) {
                context.method_52706(
                        class_10799.field_56883,
                        remaining >= 2.0f ? HEART_FULL : HEART_HALF,
                        x,
                        heartY,
                        9,
                        9
                );
            }
        }

        // Past 40 max health the hearts cannot show everything, so a rounded-up "health/max" label
        // is centered 23 px down, below the two rows.
        if (maxHealth > 40.0f) {
            String label = (int) Math.ceil(health) + "/" + (int) Math.ceil(maxHealth);
            class_310 client = class_310.method_1551();
            context.method_25303(
                    client.field_1772,
                    label,
                    Math.round(cardCenterX - client.field_1772.method_1727(label) / 2.0f),
                    Math.round(y + 23.0f),
                    textColor
            );
        }
    }

    /**
     * The arrow is 36 px wide. Example: progress 0.5 gives 18 px of the fill texture from the
     * left, and the base texture covers the rest from u = 18, so the two halves line up.
     */
    private static void drawHudArrow(class_332 context, class_310 client, float x, float y, float progress) {
        ensureArrowTextures(client);
        int fill = Math.round(36.0f * class_3532.method_15363(progress, 0.0f, 1.0f));
        int drawX = Math.round(x);
        int drawY = Math.round(y);
        if (fill > 0) {
            context.method_25290(
                    class_10799.field_56883, arrowFillTexture, drawX, drawY,
                    0.0f, 0.0f, fill, 18, 36, 18
            );
        }
        if (fill < 36) {
            context.method_25290(
                    class_10799.field_56883, arrowBaseTexture, drawX + fill, drawY,
                    fill, 0.0f, 36 - fill, 18, 36, 18
            );
        }
    }

    /**
     * Right-aligns the stack's count at rightX. Empty stacks draw nothing.
     */
    private static void drawHudCount(
            class_332 context,
            class_310 client,
            class_1799 stack,
            float rightX,
            float y,
            int textColor
    ) {
        if (stack.method_7960()) return;
        String count = Integer.toString(stack.method_7947());
        context.method_25303(
                client.field_1772,
                count,
                Math.round(rightX - client.field_1772.method_1727(count)),
                Math.round(y),
                textColor
        );
    }

    private static void drawHudVisualInfo(
            class_332 context,
            class_310 client,
            BlockVisualInfo info,
            float x,
            float y,
            int alpha
    ) {
        int textColor = (alpha << 24) | 0xFFFFFF;
        switch (info.kind()) {
            // Left to right: the input at x, item 2 at +32, the 36 px arrow at +64, and the result
            // at +104. Counts are right-aligned under the first two slots.
            case FURNACE -> {
                drawHudItem(context, info.item(0), x, y + 2.0f, 24.0f);
                drawHudItem(context, info.item(2), x + 32.0f, y + 2.0f, 24.0f);
                drawHudArrow(context, client, x + 64.0f, y + 3.0f, info.progress());
                drawHudItem(context, info.item(1), x + 104.0f, y + 2.0f, 24.0f);
                drawHudCount(context, client, info.item(0), x + 29.0f, y + 24.0f, textColor);
                drawHudCount(context, client, info.item(2), x + 61.0f, y + 24.0f, textColor);
                // The result count is drawn only when occupied is positive. localInfo sets
                // occupied to the result stack's count.
                if (info.occupied() > 0) drawHudCount(context, client, info.item(1), x + 133.0f, y + 24.0f, textColor);
            }
            case BREWING -> {
                // The item at index 3 sits before the arrow, and indexes 0 to 2 sit in a row of 20
                // px icons after it.
                drawHudItem(context, info.item(3), x + 3.0f, y + 3.0f, 24.0f);
                drawHudArrow(context, client, x + 41.0f, y + 7.0f, info.progress());
                for (int i = 0; i < 3; i++) {
                    drawHudItem(context, info.item(i), x + 88.0f + i * 21.0f, y + 5.0f, 20.0f);
                }
                // The fuel row appears when fuel is positive or slot 4 holds an item. With slot 4
                // empty, a stack of field_8183 is drawn in its place. The 51 px bar fills to 51 ×
                // fuel.
                if (info.fuel() > 0.0f || !info.item(4).method_7960()) {
                    class_1799 fuelStack = info.item(4).method_7960()
                            ? new class_1799(class_1802.field_8183)
                            : info.item(4);
                    drawHudItem(context, fuelStack, x + 5.0f, y + 35.0f, 16.0f);
                    hudRect(context, x + 27.0f, y + 40.0f, x + 78.0f, y + 43.0f,
                            panelColor(alpha, 0.25f, 0xFFFFFF));
                    hudRect(context, x + 27.0f, y + 40.0f, x + 27.0f + 51.0f * info.fuel(), y + 43.0f,
                            (alpha << 24) | 0xF6B451);
                }
            }
            case INVENTORY -> {
                // Shows up to 9 items. (shown + 2) / 3 rounds up, so 5 items give 2 rows and a 56
                // px width. The bar under the rows fills to occupied / capacity, clamped.
                int shown = Math.min(9, info.items().size());
                int rows = (shown + 2) / 3;
                int width = Math.min(3, shown) * 20 - 4;
                for (int i = 0; i < shown; i++) {
                    int row = i / 3;
                    drawHudItem(context, info.item(i), x + inventorySlotX(i, shown), y + row * 19.0f, 16.0f);
                }
                if (info.capacity() > 0) {
                    hudRect(context, x, y + rows * 19.0f + 1.0f, x + width, y + rows * 19.0f + 3.0f,
                            panelColor(alpha, 0.25f, 0xFFFFFF));
                    hudRect(context, x, y + rows * 19.0f + 1.0f,
                            x + width * class_3532.method_15363(
                                    info.occupied() / (float) info.capacity(),
                                    0.0f,
                                    1.0f
                            ),
                            y + rows * 19.0f + 3.0f,
                            (alpha << 24) | 0x79E7C0);
                }
            }
            case CAMPFIRE -> {
                // Up to 4 items sit 18 px apart. The bar under them spans shown·18 − 2 px scaled
                // by progress, which animatedProgress has already clamped to 0..1.
                int shown = Math.min(4, info.items().size());
                for (int i = 0; i < shown; i++) drawHudItem(context, info.item(i), x + i * 18.0f, y, 16.0f);
                int width = shown * 18 - 2;
                hudRect(context, x, y + 20.0f, x + width * info.progress(), y + 23.0f,
                        (alpha << 24) | 0x79E7C0);
            }
            case BEEHIVE -> {
                // Two rows, each an icon followed 21 px later by a number. Each row's total width
                // is centered on x + 21, so rows with different digit counts stay aligned around
                // the same axis.
                float iconX = x + 21.0f;
                String occupied = Integer.toString(info.occupied());
                String honey = Integer.toString(info.capacity());
                float occupiedWidth = 21.0f + client.field_1772.method_1727(occupied);
                float honeyWidth = 21.0f + client.field_1772.method_1727(honey);
                float occupiedX = iconX - occupiedWidth / 2.0f;
                float honeyX = iconX - honeyWidth / 2.0f;
                drawHudItem(context, new class_1799(class_1802.field_20413), occupiedX, y, 16.0f);
                drawHudItem(context, new class_1799(class_1802.field_20417), honeyX, y + 20.0f, 16.0f);
                context.method_25303(client.field_1772, occupied, Math.round(occupiedX + 21.0f), Math.round(y + 4.0f), textColor);
                context.method_25303(client.field_1772, honey, Math.round(honeyX + 21.0f), Math.round(y + 24.0f), textColor);
            }
            default -> {}
        }
    }

    /**
     * Names from any namespace other than "minecraft" get a " (Mod)" suffix styled with
     * field_1065.
     */
    private static class_2561 withModTag(class_2561 name, String namespace) {
        if ("minecraft".equals(namespace)) return name;
        return class_2561.method_43473().method_10852(name)
                .method_10852(class_2561.method_43470(" (Mod)")
                        .method_27692(class_124.field_1065));
    }

    /**
     * Both textures are built together on first use, so later calls return at once.
     */
    private static void ensureArrowTextures(class_310 client) {
        if (arrowBaseTexture != null && arrowFillTexture != null) return;
        arrowBaseTexture = registerArrowTexture(client, "lookinfo_arrow_base", 0xD9C8C8C8);
        arrowFillTexture = registerArrowTexture(client, "lookinfo_arrow_fill", 0xFFFFFFFF);
    }

    /**
     * Builds a 36×18 image filled with the color's low 24 bits (top byte cleared). The arrow
     * pixels are then set to the full color. The shaft covers rows 6 to 11 for x < 23. The head
     * steps inward: rows 1 to 16, 3 to 14, 5 to 12, then 7 to 10 at x 33 to 35. The image is
     * registered under the "lookinfo" namespace.
     */
    private static class_2960 registerArrowTexture(class_310 client, String name, int color) {
        class_1011 image = new class_1011(36, 18, false);
        image.method_4326(0, 0, 36, 18, color & 0xFFFFFF);
        for (int y = 0; y < 18; y++) {
            for (int x = 0; x < 36; x++) {
                boolean shaft = x < 23 && y >= 6 && y < 12;
                boolean head = x >= 23 && (
                        (x < 26 && y >= 1 && y < 17)
                                || (x < 29 && y >= 3 && y < 15)
                                || (x < 33 && y >= 5 && y < 13)
                                || y >= 7 && y < 11
                );
                if (shaft || head) image.method_4305(x, y, color);
            }
        }
        class_1043 texture = new class_1043(() -> name, image);
        class_2960 identifier = class_2960.method_60655("lookinfo", name);
        client.method_1531().method_4616(identifier, texture);
        return identifier;
    }

    /** Keeps short final rows centered without changing slot spacing. */
    private static int inventorySlotX(int index, int total) {
        int columns = Math.min(3, total);
        int visibleColumns = Math.min(3, total - (index / 3) * 3);
        return (columns - visibleColumns) * 10 + (index % 3) * 20;
    }
}
