package com.dalnozo.farpane;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.VideoCodecUtils;

@RunWith(RobolectricTestRunner.class)
public class VideoCodecUtilsTest {
    static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            out[i] = (byte) values[i];
        }
        return out;
    }

    @Test
    public void findsSpsAndPpsInAnnexB() {
        // 4-byte start code + SPS (type 7), 3-byte start code + PPS (type 8), then an IDR slice (type 5).
        byte[] stream = bytes(0, 0, 0, 1, 0x67, 0x42, 0xc0, 0x1e, 0, 0, 1, 0x68, 0xce, 0x3c, 0x80, 0, 0, 0, 1, 0x65, 0x88, 0x84);
        assertArrayEquals(bytes(0, 0, 0, 1, 0x67, 0x42, 0xc0, 0x1e), VideoCodecUtils.extractNalUnit(7, false, stream));
        assertArrayEquals(bytes(0, 0, 1, 0x68, 0xce, 0x3c, 0x80), VideoCodecUtils.extractNalUnit(8, false, stream));
        assertArrayEquals(bytes(0, 0, 0, 1, 0x65, 0x88, 0x84), VideoCodecUtils.extractNalUnit(5, false, stream));
        assertNull(VideoCodecUtils.extractNalUnit(1, false, stream));
        // HEVC: the type is bits 1-6 of the first header byte (0x40 = VPS, type 32).
        byte[] hevc = bytes(0, 0, 0, 1, 0x40, 0x01, 0x0c, 0, 0, 0, 1, 0x42, 0x01, 0x01);
        assertArrayEquals(bytes(0, 0, 0, 1, 0x40, 0x01, 0x0c), VideoCodecUtils.extractNalUnit(32, true, hevc));
        assertArrayEquals(bytes(0, 0, 0, 1, 0x42, 0x01, 0x01), VideoCodecUtils.extractNalUnit(33, true, hevc));
    }
}
