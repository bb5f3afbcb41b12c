// Stand-in for Minecraft 1.20.1.
package net.minecraft.network.chat;
import java.nio.file.*;
import java.util.*;
// Translations come from the assets/(mod)/lang/en_us.json files on the classpath.
public interface Component {
    String getString();
    static Component m_237113_(String text) { return () -> text; }
    static Component m_237115_(String key) { return m_237110_(key); }
    static Component m_237110_(String key, Object... args) {
        return () -> String.format(Lang.LINES.getOrDefault(key, key), Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toArray());
    }
}
final class Lang {
    static final Map<String, String> LINES = new HashMap<>();
    static {
        try {
            for (var root : Collections.list(Lang.class.getClassLoader().getResources("assets"))) {
                for (Path file : Files.walk(Path.of(root.toURI())).filter(p -> p.endsWith("lang/en_us.json")).toList()) {
                    LINES.putAll(new com.google.gson.Gson().fromJson(Files.readString(file), Map.class));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
