// Host stand-in.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;
import java.nio.file.Path;
import java.util.*;
import java.util.function.Predicate;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values = new ArrayList<>();
    private CommentedFileConfig config;

    /** Reads the file, writing the default and comment of each absent or invalid entry. */
    public void load(Path file) {
        CommentedFileConfig loaded = CommentedFileConfig.builder(file, TomlFormat.instance()).preserveInsertionOrder().sync().build();
        loaded.load();
        List<ConfigValue<?>> invalid = values.stream().filter(value -> !value.validator.test(loaded.get(value.path))).toList();
        for (ConfigValue<?> value : invalid) {
            loaded.set(value.path, value.defaultValue);
            loaded.setComment(value.path, " " + value.comment);
        }
        if (!invalid.isEmpty()) loaded.save();
        config = loaded;
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private String comment;

        /**
         * The comment stays set for every later define, where Forge applies it only to the next
         * value.
         */
        public Builder comment(String comment) { this.comment = comment; return this; }

        public <T> ConfigValue<T> define(String path, T defaultValue) {
            // A dotted path stays one key here, where Forge splits it at dots into nested
            // sections.
            return add(List.of(path), defaultValue, defaultValue.getClass()::isInstance);
        }

        public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(List<String> path, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
            return add(path, defaultValue, o -> o instanceof List<?> list && list.stream().allMatch(elementValidator));
        }

        private <T> ConfigValue<T> add(List<String> path, T defaultValue, Predicate<Object> validator) {
            ConfigValue<T> value = new ConfigValue<>(spec, path, defaultValue, comment, validator);
            spec.values.add(value);
            return value;
        }

        public ForgeConfigSpec build() { return spec; }
    }

    public record ConfigValue<T>(ForgeConfigSpec spec, List<String> path, T defaultValue, String comment, Predicate<Object> validator) {
        public T get() { return spec.config.get(path); }
    }
}
