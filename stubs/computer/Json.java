// Stand-in for the computer program's JSON library: reads and writes the protocol's objects and arrays.
package computer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Json {
	public final String text;
	public int pos;

	public Json(String text) {
		this.text = text;
	}

	// Objects become LinkedHashMap, arrays ArrayList, numbers Long or Double; bad input throws a RuntimeException.
	@SuppressWarnings("unchecked")
	public static Map<String, Object> object(String text) {
		return (Map<String, Object>) new Json(text).value();
	}

	public final char next() {
		while (Character.isWhitespace(text.charAt(pos))) {
			pos++;
		}
		return text.charAt(pos++);
	}

	public final Object value() {
		char c = next();
		if (c == '{' || c == '[') {
			Map<String, Object> map = new LinkedHashMap<>();
			List<Object> list = new ArrayList<>();
			char end = c == '{' ? '}' : ']';
			char sep = next();
			if (sep != end) {
				pos--;
				do {
					if (c == '[') {
						list.add(value());
					} else if (next() == '"') {
						String key = string();
						if (next() != ':') {
							throw new IllegalArgumentException("':' expected at " + pos);
						}
						map.put(key, value());
					} else {
						throw new IllegalArgumentException("key expected at " + pos);
					}
					sep = next();
				} while (sep == ',');
			}
			if (sep != end) {
				throw new IllegalArgumentException(end + " expected at " + pos);
			}
			return c == '{' ? map : list;
		}
		if (c == '"') {
			return string();
		}
		int start = --pos;
		while (pos < text.length() && (Character.isLetterOrDigit(text.charAt(pos)) || "+-.".indexOf(text.charAt(pos)) >= 0)) {
			pos++;
		}
		String word = text.substring(start, pos);
		switch (word) {
			case "true": return Boolean.TRUE;
			case "false": return Boolean.FALSE;
			case "null": return null;
			default: return word.matches("-?\\d+") ? (Object) Long.valueOf(word) : (Object) Double.valueOf(word);
		}
	}

	// The rest of a string whose opening quote is read.
	public final String string() {
		StringBuilder sb = new StringBuilder();
		for (char c = text.charAt(pos++); c != '"'; c = text.charAt(pos++)) {
			if (c == '\\') {
				c = text.charAt(pos++);
				int at = "nrtbf".indexOf(c);
				if (c == 'u') {
					c = (char) Integer.parseInt(text.substring(pos, pos += 4), 16);
				} else if (at >= 0) {
					c = "\n\r\t\b\f".charAt(at);
				}
			}
			sb.append(c);
		}
		return sb.toString();
	}

	// Maps, lists, strings, numbers, booleans and null.
	public static String write(Object value) {
		StringBuilder sb = new StringBuilder();
		if (value instanceof Map || value instanceof List) {
			boolean map = value instanceof Map;
			sb.append(map ? '{' : '[');
			for (Object item : map ? ((Map<?, ?>) value).entrySet() : (List<?>) value) {
				sb.append(sb.length() > 1 ? "," : "");
				sb.append(map ? write(String.valueOf(((Map.Entry<?, ?>) item).getKey())) + ":" + write(((Map.Entry<?, ?>) item).getValue()) : write(item));
			}
			sb.append(map ? '}' : ']');
		} else if (value instanceof String) {
			sb.append('"');
			for (char c : ((String) value).toCharArray()) {
				sb.append(c == '"' || c == '\\' ? "\\" + c : c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
			}
			sb.append('"');
		} else {
			sb.append(value);
		}
		return sb.toString();
	}

	// A map from key, value pairs.
	public static Map<String, Object> map(Object... pairs) {
		Map<String, Object> map = new LinkedHashMap<>();
		for (int i = 0; i < pairs.length; i += 2) {
			map.put((String) pairs[i], pairs[i + 1]);
		}
		return map;
	}
}
