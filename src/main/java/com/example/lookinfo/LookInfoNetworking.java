/*
 * Declares the two payloads of the block lookup exchange: a request carrying only a block
 * position, and a response carrying that position plus a BlockVisualInfo. Each record pairs a
 * namespaced ID with a stream codec. The server initializer registers requests as client-to-server
 * and responses as server-to-client.
 */
package com.example.lookinfo;

import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class LookInfoNetworking {
	private LookInfoNetworking() {
	}

	public record BlockInfoRequest(class_2338 pos) implements class_8710 {
		public static final class_8710.class_9154<BlockInfoRequest> ID =
				new class_8710.class_9154<>(class_2960.method_60655("lookinfo", "block_info_request"));
		public static final class_9139<class_9129, BlockInfoRequest> CODEC = class_9139.method_56438(
				(payload, buffer) -> buffer.method_10807(payload.pos()),
				buffer -> new BlockInfoRequest(buffer.method_10811()));

		@Override
		public class_8710.class_9154<? extends class_8710> method_56479() {
			return ID;
		}
	}

	public record BlockInfoResponse(class_2338 pos, BlockVisualInfo info) implements class_8710 {
		public static final class_8710.class_9154<BlockInfoResponse> ID =
				new class_8710.class_9154<>(class_2960.method_60655("lookinfo", "block_info_response"));
		public static final class_9139<class_9129, BlockInfoResponse> CODEC = class_9139.method_56438(
				(payload, buffer) -> {
					buffer.method_10807(payload.pos());
					payload.info().write(buffer);
				},
				buffer -> new BlockInfoResponse(buffer.method_10811(), BlockVisualInfo.read(buffer)));

		@Override
		public class_8710.class_9154<? extends class_8710> method_56479() {
			return ID;
		}
	}
}
