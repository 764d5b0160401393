// Stand-in for the computer program's video encoder: builds synthetic Annex B access units (H.264 or H.265).
package computer;

import java.io.ByteArrayOutputStream;

/** A bit writer for one NAL unit's RBSP, plus the access unit builders. */
public final class Nal {
	public final ByteArrayOutputStream out = new ByteArrayOutputStream();
	public int bits;
	public int count;

	public final Nal u(int n, long value) {
		for (int i = n - 1; i >= 0; i--) {
			bits = bits << 1 | (int) (value >>> i & 1);
			if (++count == 8) {
				out.write(bits);
				bits = 0;
				count = 0;
			}
		}
		return this;
	}

	// Exp-Golomb codes.
	public final Nal ue(int value) {
		int len = 32 - Integer.numberOfLeadingZeros(value + 1);
		return u(len - 1, 0).u(len, value + 1);
	}

	public final Nal se(int value) {
		return ue(value <= 0 ? -2 * value : 2 * value - 1);
	}

	// Adds the stop bit and alignment, the emulation prevention bytes and the 4-byte start code before the header.
	public final void nal(ByteArrayOutputStream au, int... header) {
		u(1, 1);
		while (count != 0) {
			u(1, 0);
		}
		au.write(0);
		au.write(0);
		au.write(0);
		au.write(1);
		for (int b : header) {
			au.write(b);
		}
		int zeros = 0;
		for (byte b : out.toByteArray()) {
			if (zeros >= 2 && (b & 0xff) <= 3) {
				au.write(3);
				zeros = 0;
			}
			au.write(b);
			zeros = b == 0 ? zeros + 1 : 0;
		}
	}

	/**
	 * Constrained baseline, CAVLC, one slice per picture. The IDR codes every macroblock as I_16x16 DC
	 * prediction with no residual and the P slice skips every macroblock, so the stream decodes to a
	 * grey picture. frameNum: for an IDR the number of IDRs before it (its parity is idr_pic_id), for a
	 * P picture the number of pictures since the IDR.
	 */
	public static byte[] h264(int width, int height, boolean key, int frameNum) {
		ByteArrayOutputStream au = new ByteArrayOutputStream();
		int mbw = (width + 15) / 16;
		int mbh = (height + 15) / 16;
		int mbs = mbw * mbh;
		if (key) {
			int level = mbs <= 1620 ? 30 : mbs <= 3600 ? 31 : mbs <= 8192 ? 40 : mbs <= 22080 ? 51 : 52;
			Nal sps = new Nal().u(8, 66).u(8, 0xc0).u(8, level).ue(0).ue(0).ue(2).ue(1).u(1, 0).ue(mbw - 1).ue(mbh - 1).u(1, 1).u(1, 1);
			int right = (mbw * 16 - width) / 2;
			int bottom = (mbh * 16 - height) / 2;
			if (right != 0 || bottom != 0) {
				sps.u(1, 1).ue(0).ue(right).ue(0).ue(bottom);
			} else {
				sps.u(1, 0);
			}
			sps.u(1, 0).nal(au, 0x67);
			new Nal().ue(0).ue(0).u(1, 0).u(1, 0).ue(0).ue(0).ue(0).u(1, 0).u(2, 0).se(0).se(0).se(0).u(3, 0).nal(au, 0x68);
			// first_mb 0, slice_type 7 (I), pps 0, frame_num 0, idr_pic_id, marking flags, qp delta 0.
			Nal idr = new Nal().ue(0).ue(7).ue(0).u(4, 0).ue(frameNum & 1).u(2, 0).se(0);
			for (int i = 0; i < mbs; i++) {
				// mb_type 3 (I_16x16 DC), chroma DC, qp delta 0, coeff_token "no coefficients".
				idr.u(8, 0x27);
			}
			idr.nal(au, 0x65);
		} else {
			// slice_type 5 (P), no overrides, mb_skip_run over the whole picture.
			new Nal().ue(0).ue(5).ue(0).u(4, frameNum & 15).u(3, 0).se(0).ue(mbs).nal(au, 0x41);
		}
		return au.toByteArray();
	}

	// Main profile parameter sets with a valid layout; the slice data after the headers is filler.
	public static byte[] h265(int width, int height, boolean key, int poc) {
		ByteArrayOutputStream au = new ByteArrayOutputStream();
		int w = (width + 7) / 8 * 8;
		int h = (height + 7) / 8 * 8;
		int level = w * h <= 2228224 ? 123 : w * h <= 8912896 ? 153 : 186;
		if (key) {
			ptl(new Nal().u(4, 0).u(2, 3).u(6, 0).u(3, 0).u(1, 1).u(16, 0xffff), level).u(1, 1).ue(1).ue(0).ue(0).u(6, 0).ue(0).u(2, 0).nal(au, 32 << 1, 1);
			Nal sps = ptl(new Nal().u(4, 0).u(3, 0).u(1, 1), level).ue(0).ue(1).ue(w).ue(h);
			if (w != width || h != height) {
				sps.u(1, 1).ue(0).ue((w - width) / 2).ue(0).ue((h - height) / 2);
			} else {
				sps.u(1, 0);
			}
			// 8-bit 4:2:0, 8-bit POC, CTB 64, transforms 4 to 32, no optional tools.
			sps.ue(0).ue(0).ue(4).u(1, 1).ue(1).ue(0).ue(0).ue(0).ue(3).ue(0).ue(3).ue(0).ue(0).u(4, 0).ue(0).u(5, 0).nal(au, 33 << 1, 1);
			new Nal().ue(0).ue(0).u(7, 0).ue(0).ue(0).se(0).u(3, 0).se(0).se(0).u(10, 0).ue(0).u(2, 0).nal(au, 34 << 1, 1);
			// IDR_W_RADL: first slice, no_output_of_prior_pics 0, pps 0, slice_type 2 (I), qp delta 0.
			filler(new Nal().u(2, 2).ue(0).ue(2).se(0), Math.max(16, w * h / 1024)).nal(au, 19 << 1, 1);
		} else {
			// TRAIL_R: slice_type 1 (P), POC lsb, one short-term reference (the picture before), 5 merge candidates.
			filler(new Nal().u(1, 1).ue(0).ue(1).u(8, poc & 255).u(1, 0).ue(1).ue(0).ue(0).u(1, 1).u(1, 0).ue(0).se(0), 16).nal(au, 1 << 1, 1);
		}
		return au.toByteArray();
	}

	// profile_tier_level: Main profile (compatible with Main 10), progressive, frame only.
	public static Nal ptl(Nal nal, int level) {
		return nal.u(8, 1).u(32, 0x60000000L).u(4, 9).u(44, 0).u(8, level);
	}

	// byte_alignment() then nonzero filler in place of CABAC slice data.
	public static Nal filler(Nal nal, int size) {
		nal.u(1, 1);
		while (nal.count != 0) {
			nal.u(1, 0);
		}
		for (int i = 0; i < size; i++) {
			nal.u(8, 0xa5);
		}
		return nal;
	}
}
