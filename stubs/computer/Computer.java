// Stand-in for the computer-side program the app connects to (plain TCP for the USB path, TLS 1.3 for Wi-Fi).
// Run: java computer.Computer [--port 47820] [--usb 127.0.0.1] [--wifi 127.0.0.2] [--name NAME]
// Prints its PIN, its certificate's SHA-256 fingerprint, then one line per message the app sends.
// stdin: text <s> | image <file> | close <code> <message> | forget | busy on|off | allowed on|off | quit
// In-process: new Computer(...).start(), then pushText, pushImage, close, forgetTokens, setBusy, setAllowed, awaitLine.
package computer;

import java.io.*;
import java.net.*;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.Supplier;
import javax.net.ssl.*;

public final class Computer {
	/** One message the app sent; type is negated when the payload did not parse. */
	public record Msg(int type, byte[] payload, String line) {
	}

	public static final String PASS = "stand-in";
	public final SecureRandom random = new SecureRandom();
	public final String name;
	public final String usbHost;
	public final String wifiHost;
	public int port;
	public final String pin = String.format("%06d", random.nextInt(1000000));
	public String fingerprint;
	public final List<String> log = new CopyOnWriteArrayList<>();
	public final List<Msg> received = new CopyOnWriteArrayList<>();
	public final Set<String> tokens = ConcurrentHashMap.newKeySet();
	public final Set<Closeable> open = ConcurrentHashMap.newKeySet();
	public volatile boolean busy;
	public volatile boolean allowed = true;
	public volatile boolean echo;
	public volatile boolean stopped;
	public volatile Session session;

	public Computer() {
		this("Stand-in computer", "127.0.0.1", "127.0.0.2", 47820);
	}

	// Port 0 takes a free port on the USB address and the same number on the Wi-Fi address.
	public Computer(String name, String usbHost, String wifiHost, int port) {
		this.name = name;
		this.usbHost = usbHost;
		this.wifiHost = wifiHost;
		this.port = port;
	}

	public String pin() {
		return pin;
	}

	public String fingerprint() {
		return fingerprint;
	}

	public int port() {
		return port;
	}

	/** Makes the key with keytool (EC P-256, PKCS12 in a temp folder), then listens on both addresses. */
	public synchronized Computer start() throws Exception {
		Path dir = Files.createTempDirectory("computer-key");
		Path file = dir.resolve("key.p12");
		Path keytool = Path.of(System.getProperty("java.home"), "bin", "keytool");
		Process process = new ProcessBuilder(Files.exists(keytool) ? keytool.toString() : "keytool", "-genkeypair", "-keyalg", "EC", "-groupname", "secp256r1", "-alias", "computer", "-dname", "CN=computer", "-validity", "3650", "-storetype", "PKCS12", "-keystore", file.toString(), "-storepass", PASS, "-keypass", PASS).redirectErrorStream(true).start();
		String output = new String(process.getInputStream().readAllBytes());
		if (process.waitFor() != 0) {
			throw new IOException("keytool failed: " + output);
		}
		KeyStore store = KeyStore.getInstance("PKCS12");
		try (InputStream in = Files.newInputStream(file)) {
			store.load(in, PASS.toCharArray());
		}
		Files.delete(file);
		Files.delete(dir);
		StringBuilder hex = new StringBuilder();
		for (byte b : MessageDigest.getInstance("SHA-256").digest(store.getCertificate("computer").getEncoded())) {
			hex.append(String.format("%02x", b));
		}
		fingerprint = hex.toString();
		KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		keys.init(store, PASS.toCharArray());
		SSLContext context = SSLContext.getInstance("TLSv1.3");
		context.init(keys.getKeyManagers(), null, null);
		ServerSocket plain = new ServerSocket();
		plain.setReuseAddress(true);
		plain.bind(new InetSocketAddress(usbHost, port));
		port = plain.getLocalPort();
		SSLServerSocket tls = (SSLServerSocket) context.getServerSocketFactory().createServerSocket();
		tls.setReuseAddress(true);
		tls.setEnabledProtocols(new String[]{"TLSv1.3"});
		tls.bind(new InetSocketAddress(wifiHost, port));
		for (ServerSocket server : new ServerSocket[]{plain, tls}) {
			open.add(server);
			thread(() -> {
				while (!stopped) {
					try {
						Socket socket = server.accept();
						socket.setTcpNoDelay(true);
						thread(() -> serve(socket, server == plain), "computer-session");
					} catch (IOException e) {
						if (!stopped) {
							note("accept failed: " + e);
						}
					}
				}
			}, "computer-accept");
		}
		note("listening usb " + usbHost + ":" + port + " (plain), wifi " + wifiHost + ":" + port + " (TLS 1.3)");
		return this;
	}

	// Closes the listeners and every open connection.
	public synchronized void stop() {
		stopped = true;
		for (Closeable closeable : open) {
			closeQuietly(closeable);
		}
	}

	public static void thread(Runnable body, String name) {
		Thread thread = new Thread(body, name);
		thread.setDaemon(true);
		thread.start();
	}

	public static void closeQuietly(Closeable closeable) {
		try {
			closeable.close();
		} catch (IOException ignored) {
		}
	}

	public void note(String line) {
		log.add(line);
		if (echo) {
			System.out.println(line);
		}
	}

	// Polls until found returns non-null or timeoutMs passes (then null).
	public static <T> T poll(Supplier<T> found, long timeoutMs) throws InterruptedException {
		long end = System.currentTimeMillis() + timeoutMs;
		T value;
		while ((value = found.get()) == null && System.currentTimeMillis() < end) {
			Thread.sleep(10);
		}
		return value;
	}

	/** The first log line containing part, or null after timeoutMs; clear log to wait for a new one. */
	public String awaitLine(String part, long timeoutMs) throws InterruptedException {
		return poll(() -> log.stream().filter(line -> line.contains(part)).findFirst().orElse(null), timeoutMs);
	}

	/** The first message of this type the app sent, or null after timeoutMs. */
	public Msg await(int type, long timeoutMs) throws InterruptedException {
		return poll(() -> received.stream().filter(msg -> msg.type == type).findFirst().orElse(null), timeoutMs);
	}

	public boolean pushText(String text) {
		return push(Json.map("text", text), "text \"" + text + "\"");
	}

	public boolean pushImage(byte[] data, String mime) {
		return push(Json.map("image", Base64.getEncoder().encodeToString(data), "mime", mime), "image " + mime + " " + data.length + " bytes");
	}

	// 135 to the running session; false when there is none.
	public boolean push(Map<String, Object> clip, String what) {
		Session current = session;
		note("push clipboard " + what + (current == null ? " (no session)" : ""));
		return current != null && current.send(135, clip);
	}

	/** Ends the running session with 131 {message, code}. */
	public boolean close(String message, String code) {
		Session current = session;
		note(current == null ? "close " + code + ": no session" : "closing session");
		if (current != null) {
			current.reject(message, code);
		}
		return current != null;
	}

	public void forgetTokens() {
		tokens.clear();
		note("tokens forgotten");
	}

	public void setBusy(boolean busy) {
		this.busy = busy;
		note("busy " + busy);
	}

	public void setAllowed(boolean allowed) {
		this.allowed = allowed;
		note("allowed " + allowed);
	}

	public static int num(Map<String, Object> map, String key, int fallback) {
		Object value = map.get(key);
		return value instanceof Number ? ((Number) value).intValue() : fallback;
	}

	public static String str(Map<String, Object> map, String key) {
		Object value = map.get(key);
		return value == null ? "" : value.toString();
	}

	// Reads frames (type byte, 4-byte big-endian length, payload) until the connection ends.
	public void serve(Socket socket, boolean usb) {
		Session s = new Session(socket, usb);
		open.add(socket);
		try (socket) {
			DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
			s.out = socket.getOutputStream();
			for (int type = in.read(); type >= 0; type = in.read()) {
				int length = in.readInt();
				if (length < 0 || length > 33554432) {
					throw new IOException("bad message length " + length);
				}
				byte[] payload = new byte[length];
				in.readFully(payload);
				s.handle(type, payload);
			}
		} catch (IOException | RuntimeException e) {
			if (!stopped && !socket.isClosed()) {
				note(s.tag + " connection ended: " + e);
			}
		} finally {
			open.remove(socket);
			s.end();
		}
	}

	/** One connection; it becomes the running session once its hello is accepted. */
	public final class Session {
		public final Socket socket;
		public final boolean usb;
		public final String tag;
		public OutputStream out;
		public ScheduledExecutorService timer;
		public ScheduledFuture<?> video;
		public long start;
		public int width;
		public int height;
		public int tiles;
		public int fps;
		public volatile boolean audio;
		public String codec = "h264";
		public boolean[] keyNeeded;
		public int[] sinceKey;
		public int[] idrCount;

		public Session(Socket socket, boolean usb) {
			this.socket = socket;
			this.usb = usb;
			this.tag = usb ? "usb" : "wifi";
		}

		public boolean send(int type, Object payload) {
			byte[] bytes = payload instanceof byte[] ? (byte[]) payload : Json.write(payload).getBytes(StandardCharsets.UTF_8);
			try {
				synchronized (socket) {
					out.write(ByteBuffer.allocate(bytes.length + 5).put((byte) type).putInt(bytes.length).put(bytes).array());
					out.flush();
				}
				return true;
			} catch (IOException e) {
				closeQuietly(socket);
				return false;
			}
		}

		public void handle(int type, byte[] payload) {
			ByteBuffer b = ByteBuffer.wrap(payload);
			String text = new String(payload, StandardCharsets.UTF_8);
			String line;
			Map<String, Object> json = null;
			try {
				json = type == 1 || type == 5 || type == 20 ? Json.object(text) : null;
				switch (type) {
					case 1: line = "hello " + text; break;
					case 2: line = "heartbeat " + b.getLong(); break;
					case 3: line = "refresh request"; break;
					case 4: line = "status request"; break;
					case 5: line = "update " + text; break;
					case 16: line = String.format("finger action=%d id=%d x=%.1f y=%.1f", b.get(), b.get(), b.getFloat(), b.getFloat()); break;
					case 17: line = String.format("pen action=%d button=%d tool=%d x=%.1f y=%.1f pressure=%.2f tilt=%.2f orientation=%.2f", b.get(), b.get(), b.get(), b.getFloat(), b.getFloat(), b.getFloat(), b.getFloat(), b.getFloat()); break;
					case 19: line = "key " + (b.get() != 0 ? "down" : "up") + " 0x" + Integer.toHexString(b.getInt()); break;
					case 20: line = json.containsKey("image") ? "clipboard image " + str(json, "mime") + " " + Base64.getMimeDecoder().decode(str(json, "image")).length + " bytes" : "clipboard text \"" + str(json, "text") + "\""; break;
					default: line = "type " + type + " " + payload.length + " bytes"; break;
				}
			} catch (RuntimeException e) {
				line = "bad type " + type + " (" + payload.length + " bytes): " + e;
				type = -type;
			}
			received.add(new Msg(type, payload, tag + " " + line));
			note(tag + " " + line);
			switch (type) {
				case 1: hello(json); break;
				case 2: send(132, payload); break;
				case 3: keyAll(); break;
				case 4: send(133, Json.map("name", name, "busy", busy || session != null, "allowed", allowed, "version", 1)); break;
				case 5: update(json); break;
				default: break;
			}
		}

		// 131 {message, code}, then the connection is closed.
		public void reject(String message, String code) {
			note(tag + " close " + code + ": " + message);
			send(131, Json.map("message", message, "code", code));
			closeQuietly(socket);
		}

		public void hello(Map<String, Object> hello) {
			String token = str(hello, "token");
			if (num(hello, "proto", 0) != 1) {
				reject("This computer speaks protocol version 1", "version");
			} else if (!allowed) {
				reject((usb ? "USB" : "Wi-Fi") + " connections are turned off on this computer", "disabled");
			} else if (!usb && !token.isEmpty() && !tokens.contains(token)) {
				reject("This device is no longer paired with this computer. Pair again with the PIN.", "unpaired");
			} else if (!usb && token.isEmpty() && !pin.equals(str(hello, "pin"))) {
				reject("Wrong PIN", "pin");
			} else {
				synchronized (Computer.this) {
					if (busy || session != null) {
						reject("This computer is already showing another device", "busy");
						return;
					}
					session = this;
				}
				// The first codec of the app's list that it streams.
				for (Object c : hello.get("codecs") instanceof List ? (List<?>) hello.get("codecs") : List.of()) {
					if ("hevc".equals(c) || "h264".equals(c)) {
						codec = (String) c;
						break;
					}
				}
				audio = Boolean.TRUE.equals(hello.get("audio"));
				fps = Math.max(1, num(hello, "fps", 60));
				resize(num(hello, "width", 1920), num(hello, "height", 1080), num(hello, "tiles", 1));
				String issued = String.format("%016x%016x", random.nextLong(), random.nextLong());
				tokens.add(issued);
				accept(Json.map("fp", fingerprint, "token", issued, "host", name, "addresses", List.of(wifiHost), "port", port));
				note(tag + " session started " + width + "x" + height + " " + codec + " tiles=" + tiles + " fps=" + fps + " audio=" + audio);
				timer = Executors.newSingleThreadScheduledExecutor(r -> {
					Thread t = new Thread(r, "computer-stream");
					t.setDaemon(true);
					return t;
				});
				start = System.nanoTime();
				synchronized (this) {
					video = timer.scheduleAtFixedRate(this::frame, 0, 1000000L / fps, TimeUnit.MICROSECONDS);
				}
				timer.scheduleAtFixedRate(this::audioChunk, 0, 20, TimeUnit.MILLISECONDS);
			}
		}

		// New size and tile count (1 to 15); every tile starts again with a key frame.
		public synchronized void resize(int width, int height, int tiles) {
			this.width = Math.max(16, width);
			this.height = Math.max(16, height);
			this.tiles = Math.max(1, Math.min(15, tiles));
			keyNeeded = new boolean[this.tiles];
			sinceKey = new int[this.tiles];
			idrCount = new int[this.tiles];
			keyAll();
		}

		// Tiles are side-by-side columns of the full height.
		public synchronized int[] tile(int i) {
			int x = width * i / tiles;
			return new int[]{x, 0, width * (i + 1) / tiles - x, height};
		}

		// 129 {width, height, codec, tiles (only for more than one), pair (only when given)}.
		public synchronized void accept(Map<String, Object> pair) {
			Map<String, Object> reply = Json.map("width", width, "height", height, "codec", codec);
			List<Object> rects = new ArrayList<>();
			for (int i = 0; i < tiles && tiles > 1; i++) {
				int[] t = tile(i);
				rects.add(Json.map("x", t[0], "y", t[1], "w", t[2], "h", t[3]));
			}
			if (tiles > 1) {
				reply.put("tiles", rects);
			}
			if (pair != null) {
				reply.put("pair", pair);
			}
			send(129, reply);
		}

		public synchronized void keyAll() {
			if (keyNeeded != null) {
				Arrays.fill(keyNeeded, true);
			}
		}

		// {width,height,tiles} resizes and sends a new 129 without pair; {fps} retimes the video; {audio} toggles audio.
		public synchronized void update(Map<String, Object> update) {
			if (session != this) {
				return;
			}
			if (update.containsKey("width") || update.containsKey("height") || update.containsKey("tiles")) {
				resize(num(update, "width", width), num(update, "height", height), num(update, "tiles", tiles));
				accept(null);
			}
			if (update.containsKey("fps")) {
				fps = Math.max(1, num(update, "fps", fps));
				video.cancel(false);
				video = timer.scheduleAtFixedRate(this::frame, 0, 1000000L / fps, TimeUnit.MICROSECONDS);
			}
			if (update.containsKey("audio")) {
				audio = Boolean.TRUE.equals(update.get("audio"));
			}
		}

		public long micros() {
			return (System.nanoTime() - start) / 1000;
		}

		// 130 per tile: flags (bit 0 key frame, high nibble tile), 8-byte timestamp in microseconds, Annex B access unit.
		// The tiles of one picture share its timestamp.
		public synchronized void frame() {
			long now = micros();
			for (int i = 0; i < tiles; i++) {
				int[] t = tile(i);
				boolean key = keyNeeded[i];
				keyNeeded[i] = false;
				int n = key ? idrCount[i]++ : ++sinceKey[i];
				sinceKey[i] = key ? 0 : sinceKey[i];
				byte[] au = codec.equals("hevc") ? Nal.h265(t[2], t[3], key, n) : Nal.h264(t[2], t[3], key, n);
				send(130, ByteBuffer.allocate(au.length + 9).put((byte) (i << 4 | (key ? 1 : 0))).putLong(now).put(au).array());
			}
		}

		// 136 every 20 ms while audio is on: 8-byte timestamp, TOC 0xfc (CELT fullband stereo 20 ms), 0xff fill (decodes to silence).
		public void audioChunk() {
			if (audio) {
				ByteBuffer chunk = ByteBuffer.allocate(168).putLong(micros()).put((byte) 0xfc);
				while (chunk.hasRemaining()) {
					chunk.put((byte) 0xff);
				}
				send(136, chunk.array());
			}
		}

		public void end() {
			if (timer != null) {
				timer.shutdownNow();
			}
			synchronized (Computer.this) {
				if (session == this) {
					session = null;
					note(tag + " session ended");
				}
			}
		}
	}

	public static void main(String[] args) throws Exception {
		Map<String, String> options = new HashMap<>(Map.of("--port", "47820", "--usb", "127.0.0.1", "--wifi", "127.0.0.2", "--name", "Stand-in computer"));
		for (int i = 0; i + 1 < args.length; i += 2) {
			if (options.put(args[i], args[i + 1]) == null) {
				throw new IllegalArgumentException("unknown option " + args[i]);
			}
		}
		Computer computer = new Computer(options.get("--name"), options.get("--usb"), options.get("--wifi"), Integer.parseInt(options.get("--port")));
		computer.echo = true;
		computer.start();
		System.out.println("name " + computer.name);
		System.out.println("PIN " + computer.pin);
		System.out.println("fingerprint " + computer.fingerprint + " (identity " + computer.fingerprint.substring(0, 8) + ")");
		BufferedReader reader = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = reader.readLine(); line != null; line = reader.readLine()) {
			String[] words = line.trim().split(" ", 3);
			String arg = line.trim().substring(words[0].length()).trim();
			try {
				switch (words[0]) {
					case "text": computer.pushText(arg); break;
					case "image": computer.pushImage(Files.readAllBytes(Path.of(arg)), Objects.requireNonNullElse(URLConnection.guessContentTypeFromName(arg), "image/png")); break;
					case "close": computer.close(words.length > 2 ? words[2] : "The computer ended the session", arg.split(" ")[0]); break;
					case "forget": computer.forgetTokens(); break;
					case "busy": computer.setBusy(arg.equals("on")); break;
					case "allowed": computer.setAllowed(arg.equals("on")); break;
					case "quit": computer.stop(); return;
					case "": break;
					default: System.out.println("commands: text <s> | image <file> | close <code> <message> | forget | busy on|off | allowed on|off | quit");
				}
			} catch (IOException e) {
				System.out.println("failed: " + e);
			}
		}
		// Without stdin (run in the background) it serves until killed.
		Thread.currentThread().join();
	}
}
