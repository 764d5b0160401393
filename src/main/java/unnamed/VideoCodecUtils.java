/*
 * Helpers for setting up hardware video decoding and a full-screen window. selectHardwareCodec
 * picks a decoder for a MIME type. findMaxScale and findSupportedSize both start from its choice,
 * asking for a low-latency decoder, and read that decoder's video capabilities. Both return null
 * when there is no decoder or no capability data. extractNalUnit scans an Annex B byte stream for
 * start codes and cuts out one unit by type, and prepareWindow changes the window's system UI
 * according to the API level.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.Window;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class VideoCodecUtils {
	// Smallest number of horizontal tiles (1..4) whose widths the decoder supports at the given height.
	public static Integer findMaxScale(CodecConfig config, int width, int height) {
		String mimeType = config.mimeType;
		MediaCodecInfo codecInfo = selectHardwareCodec(mimeType, true);
		if (codecInfo != null) {
			MediaCodecInfo.CodecCapabilities capabilities = codecInfo.getCapabilitiesForType(mimeType);
			if (capabilities != null) {
				MediaCodecInfo.VideoCapabilities videoCapabilities = capabilities.getVideoCapabilities();
				if (videoCapabilities != null) {
					for(int parts = 1; parts < 5; ++parts) {
						// Division binds tighter than &, so each tile is width/parts rounded down
						// to even and the last tile takes the rest, e.g. width 1921 with 2 parts
						// gives tiles of 960 and 961.
						int partWidth = width / parts & -2;
						if (videoCapabilities.isSizeSupported(partWidth, height) && videoCapabilities.isSizeSupported(width - (parts - 1) * partWidth, height)) {
							return parts;
						}
					}
				}
			}
		}

		return null;
	}

	/**
	 * Preference order is the first low-latency hardware decoder (only when preferLowLatency is
	 * set), then the first other hardware decoder, then the first hardware decoder of any kind,
	 * then the first matching decoder. It returns null when no non-encoder without 'secure' in its
	 * name lists the MIME type.
	 */
	public static MediaCodecInfo selectHardwareCodec(String mimeType, boolean preferLowLatency) {
		// 0 = MediaCodecList.REGULAR_CODECS
		MediaCodecInfo[] codecs = (new MediaCodecList(0)).getCodecInfos();
		ArrayList<MediaCodecInfo> decoders = new ArrayList<>();

		for (MediaCodecInfo codec : codecs) {
			if (!codec.isEncoder()) {
				String name = codec.getName();
				// The 'secure' match is case-sensitive, while the MIME match below ignores case.
				if (!StringsKt.contains(name, "secure", false)) {
					for (String type : codec.getSupportedTypes()) {
						if (type == null ? false : type.equalsIgnoreCase(mimeType)) {
							decoders.add(codec);
							break;
						}
					}
				}
			}
		}

		ArrayList<MediaCodecInfo> hardwareCodecs = new ArrayList<>();

		for (MediaCodecInfo codec : decoders) {
			boolean hardwareAccelerated;
			// Before API 29 isHardwareAccelerated is not available, so names starting with
			// c2.android or OMX.google count as software and all others count as hardware.
			if (Build.VERSION.SDK_INT >= 29) {
				hardwareAccelerated = codec.isHardwareAccelerated();
			} else {
				String name = codec.getName();
				if (!name.startsWith("c2.android")) {
					name = codec.getName();
					hardwareAccelerated = !name.startsWith("OMX.google");
				} else {
					hardwareAccelerated = false;
				}
			}

			if (hardwareAccelerated) {
				hardwareCodecs.add(codec);
			}
		}

		ArrayList<MediaCodecInfo> nonLowLatencyHardwareCodecs = new ArrayList<>();

		for (MediaCodecInfo codec : hardwareCodecs) {
			String name = codec.getName();
			if (!StringsKt.contains(name, "low_latency", false)) {
				nonLowLatencyHardwareCodecs.add(codec);
			}
		}

		MediaCodecInfo lowLatencyCodec = null;
		if (preferLowLatency) {
			for (MediaCodecInfo codec : hardwareCodecs) {
				String name = codec.getName();
				if (StringsKt.contains(name, "low_latency", false)) {
					lowLatencyCodec = codec;
					break;
				}
			}
		}

		if (lowLatencyCodec == null) {
			MediaCodecInfo fallback = (MediaCodecInfo)CollectionsKt.firstOrNull(nonLowLatencyHardwareCodecs);
			if (fallback == null) {
				MediaCodecInfo anyHardware = (MediaCodecInfo)CollectionsKt.firstOrNull(hardwareCodecs);
				return anyHardware == null ? (MediaCodecInfo)CollectionsKt.firstOrNull(decoders) : anyHardware;
			}

			return fallback;
		}

		return lowLatencyCodec;
	}

	/**
	 * When the size is outside the declared limits but configure still succeeds, the exact size is
	 * returned. Every other path, including a declared-supported size, goes through the scaling
	 * below, which rounds both sides down to even.
	 */
	public static Size findSupportedSize(CodecConfig config, int width, int height) {
		String mimeType = config.mimeType;
		MediaCodecInfo codecInfo = selectHardwareCodec(mimeType, true);
		if (codecInfo != null) {
			MediaCodecInfo.CodecCapabilities capabilities = codecInfo.getCapabilitiesForType(mimeType);
			if (capabilities != null) {
				MediaCodecInfo.VideoCapabilities videoCapabilities = capabilities.getVideoCapabilities();
				if (videoCapabilities != null) {
					probe: {
						if (!videoCapabilities.isSizeSupported(width, height)) {
							// Some decoders accept sizes beyond their declared limits; try configuring one.
							String codecName = codecInfo.getName();
							MediaCodec probeCodec;
							try {
								// If the codec cannot be created, the probe is abandoned and the
								// scaling path is used.
								probeCodec = MediaCodec.createByCodecName(codecName);
							} catch (Exception e) {
								break probe;
							}

							boolean supportsBeyondLimits = true;

							try {
								probeCodec.configure(MediaFormat.createVideoFormat(mimeType, width, height), null, null, 0);
							} catch (Exception e) {
								supportsBeyondLimits = false;
								String exceptionName = e.getClass().getSimpleName();
								Log.i("Farpane", codecName + " refuses " + width + 'x' + height + ": " + exceptionName + ' ' + e.getMessage());
							} finally {
								probeCodec.release();
							}

							if (supportsBeyondLimits) {
								Log.i("Farpane", codecInfo.getName() + " accepts " + width + 'x' + height + " beyond its declared limits");
								return new Size(width, height);
							}
						}
					}

					double maxWidth = videoCapabilities.getSupportedWidths().getUpper().intValue();
					double requestedWidth = width;
					double maxHeight = videoCapabilities.getSupportedHeights().getUpper().intValue();
					double requestedHeight = height;
					// The scale never exceeds 1 and fits both declared upper bounds, e.g.
					// 3840x2160 against a 1920x1080 limit gives 0.5 and so 1920x1080.
					double scale = Math.min(1.0D, Math.min(maxWidth / requestedWidth, maxHeight / requestedHeight));
					int scaledWidth = (int)(requestedWidth * scale) & -2;
					int scaledHeight = (int)(requestedHeight * scale);

					int shrinkHeight;
					while (true) {
						shrinkHeight = scaledHeight & -2;
						// Each pass shrinks both sides by 3% and rounds them to even, until the
						// size is supported or the width is 320 or less or the height is 240 or
						// less, so the loop always ends.
						if (scaledWidth <= 320 || shrinkHeight <= 240 || videoCapabilities.isSizeSupported(scaledWidth, shrinkHeight)) {
							break;
						}

						scaledWidth = (int)(scaledWidth * 0.97D) & -2;
						scaledHeight = (int)(shrinkHeight * 0.97D);
					}

					return new Size(scaledWidth, shrinkHeight);
				}
			}
		}

		return null;
	}

	// Returns the payload of the first NAL unit of the given type in an Annex B stream (H.264, or H.265 when hevc is set).
	public static byte[] extractNalUnit(int nalType, boolean hevc, byte[] data) {
		// Each entry holds the start code's offset and the offset just past it.
		ArrayList<Size> startCodePositions = new ArrayList<>();
		int index = 0;
		int searchPos = 0;

		while(true) {
			int thirdPos = searchPos + 2;
			if (thirdPos >= data.length) {
				break;
			}

			// 00 00 01 is taken as a 3-byte start code and 00 00 00 01 as a 4-byte one, and the
			// search resumes right after whichever matched.
			if (data[searchPos] == 0 && data[searchPos + 1] == 0) {
				byte third = data[thirdPos];
				if (third == 1) {
					startCodePositions.add(new Size(searchPos, searchPos + 3));
					searchPos += 3;
					continue;
				}

				int fourthPos = searchPos + 3;
				if (fourthPos < data.length && third == 0 && data[fourthPos] == 1) {
					startCodePositions.add(new Size(searchPos, searchPos + 4));
					searchPos += 4;
					continue;
				}
			}

			++searchPos;
		}

		Iterator<Size> iterator = startCodePositions.iterator();

		while (iterator.hasNext()) {
			// index is incremented before the lookup, so it already points at the following start
			// code, whose offset ends the copied range; the last unit runs to the end of data.
			index++;
			Size pos = iterator.next();
			int headerPos = ((Number)pos.height).intValue();
			if (headerPos < data.length) {
				byte nalHeaderByte = data[headerPos];
				// H.264 uses the low five header bits and H.265 uses bits 1 to 6, e.g. header byte
				// 0x67 gives type 7, and 0x40 with hevc gives 32.
				if ((hevc ? nalHeaderByte >> 1 & 0x3f : nalHeaderByte & 0x1f) == nalType) {
					int end;
					if (index < startCodePositions.size()) {
						end = ((Number)startCodePositions.get(index).width).intValue();
					} else {
						end = data.length;
					}

					int start = ((Number)pos.width).intValue();
					kotlin.collections.ArraysKt.copyOfRangeToIndexCheck(end, data.length);
					// The copy begins at the start code's own offset, so the returned bytes
					// include the start code.
					return Arrays.copyOfRange(data, start, end);
				}
			}
		}

		return null;
	}

	public static void prepareWindow(Window window) {
		int sdk = Build.VERSION.SDK_INT;
		if (sdk >= 35) {
			WindowFlags.hideSystemBarsApi35(window);
			return;
		}

		if (sdk >= 30) {
			WindowFlags.hideSystemBarsApi30(window);
			return;
		}

		// Below API 30 the flags are ORed into the decor view's current visibility, so flags that
		// are already set stay set.
		View decorView = window.getDecorView();
		decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 1792);
	}
}
