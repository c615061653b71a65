// Stand-in for Minecraft 1.21.1's MutableComponent.
package net.minecraft.network.chat;

import java.util.*;
import java.util.regex.*;
import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    private static final Pattern FORMAT = Pattern.compile("%(?:(\\d+)\\$)?([A-Za-z%]|$)");
    private final String text;
    private final String key;
    private final Object[] args;
    private final List<Component> siblings = new ArrayList<>();
    private Style style = Style.EMPTY;

    MutableComponent(String text, String key, Object[] args) {
        this.text = text;
        this.key = key;
        this.args = args;
    }

    public MutableComponent append(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    public MutableComponent withStyle(ChatFormatting... formats) {
        for (ChatFormatting format : formats) {
            style = style.applyFormat(format);
        }
        return this;
    }

    @Override
    public Style getStyle() {
        return style;
    }

    @Override
    public List<Component> getSiblings() {
        return siblings;
    }

    @Override
    public String getString() {
        StringBuilder builder = new StringBuilder(text != null ? text : translate());
        siblings.forEach(sibling -> builder.append(sibling.getString()));
        return builder.toString();
    }

    private String translate() {
        // Translation is redone on every getString call here, whereas Minecraft caches the
        // decomposed text per language.
        String format = Language.getInstance().getOrDefault(key);
        StringBuilder builder = new StringBuilder();
        Matcher matcher = FORMAT.matcher(format);
        int next = 0;
        int end = 0;
        while (matcher.find()) {
            builder.append(format, end, matcher.start());
            end = matcher.end();
            if (matcher.group(2).equals("%")) {
                builder.append('%');
                continue;
            }
            int index = matcher.group(1) != null ? Integer.parseInt(matcher.group(1)) - 1 : next++;
            if (index < 0 || index >= args.length) {
                return key;
            }
            builder.append(args[index] instanceof Component component ? component.getString() : String.valueOf(args[index]));
        }
        return builder.append(format.substring(end)).toString();
    }

    @Override
    public String toString() {
        return getString();
    }
}
