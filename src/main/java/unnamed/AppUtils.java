/*
 * Keeps the list of paired computers as one JSON string in shared preferences, and works out the
 * video plan for a session. Hosts are read and written as a whole: loadHosts parses the full
 * array, findHost scans it, and saveHosts replaces it. A change therefore means load, edit the
 * list, then save. buildPlan picks the codecs to offer and fits the stream size to what the first
 * one can decode.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AppUtils {
    // The saved host whose address list (or name) holds host, else null.
    public static SavedHost findHost(Context context, String host) {
        // Scans in saved order and returns the first match, so with duplicates the earlier entry
        // wins. Each call re-reads the preferences.
        for (Object entry : loadHosts(context)) {
            SavedHost saved = (SavedHost) entry;
            if (saved.hosts.contains(host) || host.equals(saved.name)) {
                return saved;
            }
        }
        return null;
    }

    // Paired computers: prefs "farpane", key "hosts", a JSON array of {fingerprint, token, name, addresses[], port}.
    public static ArrayList loadHosts(Context context) {
        ArrayList hosts = new ArrayList();
        // A parse failure keeps the hosts read before it and returns them, and bad or absent JSON
        // yields an empty list. Missing text fields read as empty strings, a missing port as
        // 47820, and missing addresses as an empty list.
        try {
            JSONArray array = new JSONArray(context.getSharedPreferences("farpane", 0).getString("hosts", "[]"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                JSONArray addresses = item.optJSONArray("addresses");
                ArrayList list = new ArrayList();
                for (int j = 0; addresses != null && j < addresses.length(); j++) {
                    list.add(addresses.optString(j));
                }
                hosts.add(new SavedHost(item.optString("fingerprint"), item.optString("token"), item.optString("name"), list, item.optInt("port", 47820)));
            }
        } catch (Exception ignored) {
        }
        return hosts;
    }

    public static void saveHosts(Context context, List hosts) {
        JSONArray array = new JSONArray();
        try {
            for (Object entry : hosts) {
                SavedHost saved = (SavedHost) entry;
                array.put(new JSONObject().put("fingerprint", saved.fingerprint).put("token", saved.token).put("name", saved.name)
                        .put("addresses", new JSONArray(saved.hosts)).put("port", saved.port));
            }
        } catch (Exception ignored) {
        }
        // The whole stored array is replaced, so any host left out of the list is dropped.
        context.getSharedPreferences("farpane", 0).edit().putString("hosts", array.toString()).apply();
    }

    /**
     * Scale 0 ("Native") streams the screen size, split into as many tiles as the decoder needs;
     * any other scale streams one tile of the scaled size, clamped to what the decoder supports.
     * "auto" offers HEVC then H.264, keeping those the device can decode.
     */
    public static TilePlan buildPlan(String codecName, int width, int height, float scale) {
        ArrayList codecs = new ArrayList();
        // An explicit codec is used as named, without the hardware check. Any other name tries
        // each CodecConfig in declared order, HEVC first.
        if ("hevc".equals(codecName) || "h264".equals(codecName)) {
            codecs.add(CodecConfig.Companion.parse(codecName));
        } else {
            for (CodecConfig config : CodecConfig.values()) {
                if (VideoCodecUtils.selectHardwareCodec(config.mimeType, true) != null) {
                    codecs.add(config);
                }
            }
            // With no hardware decoder found, H.264 is still offered.
            if (codecs.isEmpty()) {
                codecs.add(CodecConfig.H264);
            }
        }
        // Only the first codec decides the sizes; the others are just listed in the plan.
        CodecConfig primary = (CodecConfig) codecs.get(0);
        int tiles = 1;
        if (scale == 0.0F) {
            Integer parts = VideoCodecUtils.findMaxScale(primary, width, height);
            if (parts != null) {
                // Native with a known tile count keeps the full size. If findMaxScale gives null,
                // the unscaled size goes on to the single-tile path below.
                return new TilePlan(width, height, codecs, parts);
            }
        } else {
            // & -2 clears the low bit to keep the dimensions even: 1366 × 0.5 = 683 becomes 682,
            // while 2560 × 0.75 = 1920 stays.
            width = (int) (width * scale) & -2;
            height = (int) (height * scale) & -2;
        }
        // With no supported size found, the computed size is kept as it is.
        Size supported = VideoCodecUtils.findSupportedSize(primary, width, height);
        if (supported != null) {
            width = ((Number) supported.width).intValue();
            height = ((Number) supported.height).intValue();
        }
        return new TilePlan(width, height, codecs, tiles);
    }
}
