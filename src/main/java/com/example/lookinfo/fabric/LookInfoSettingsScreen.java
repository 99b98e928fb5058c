package com.example.lookinfo.fabric;

import com.example.lookinfo.LookInfoVisibility;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5244;

/**
 * One text field a kind of target, each holding the ids hidden for that kind.
 */
public class LookInfoSettingsScreen extends class_437 {
	// The game's default of 32 characters holds barely two ids, too few for a list.
	private static final int MAX_LIST_LENGTH = 4096;
	/**
	 * Index i pairs with KINDS.get(i), so the two lists must stay in the same order.
	 */
	private static final String[] LABELS = {"Hidden blocks", "Hidden entities", "Hidden items"};

	private final class_342[] fields = new class_342[LABELS.length];

	public LookInfoSettingsScreen() {
		super(class_2561.method_43470("LookInfo Settings"));
	}

	@Override
	protected void method_25426() {
		// Fields are 300 wide and centred. The labels drawn in method_25394 share this left edge
		// and sit 12 above each field.
		int left = this.field_22789 / 2 - 150;
		for (int i = 0; i < LABELS.length; i++) {
			this.fields[i] = new class_342(this.field_22793, left, 50 + i * 40, 300, 20, class_2561.method_43470(LABELS[i]));
			this.fields[i].method_1880(MAX_LIST_LENGTH);
			this.fields[i].method_1852(LookInfoVisibility.hiddenText(LookInfoVisibility.KINDS.get(i)));
			this.method_37063(this.fields[i]);
		}
		// Done sits under the third field, which ends at 50 + 2 * 40 + 20 = 150, leaving a 20 gap.
		this.method_37063(class_4185.method_46430(class_5244.field_24334, button -> this.method_25419())
				.method_46434(left, 170, 300, 20)
				.method_46431());
	}

	/**
	 * Done and Escape both close through here, so the fields are kept either way.
	 */
	@Override
	public void method_25419() {
		for (int i = 0; i < LABELS.length; i++) {
			// A blank field clears that kind.
			LookInfoVisibility.setHidden(LookInfoVisibility.KINDS.get(i), this.fields[i].method_1882());
		}
		// Every close rewrites the file, even when nothing changed.
		LookInfoVisibility.save();
		super.method_25419();
	}

	@Override
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		super.method_25394(context, mouseX, mouseY, delta);
		context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 20, 0xFFFFFFFF);
		for (int i = 0; i < LABELS.length; i++) {
			context.method_27535(this.field_22793, class_2561.method_43470(LABELS[i]), this.field_22789 / 2 - 150, 38 + i * 40, 0xFFA0A0A0);
		}
	}
}
