// Stand-in for Minecraft's OptionInstance: one option value that set() keeps within its range.
package net.minecraft.client;

import java.util.function.Predicate;

public final class OptionInstance<T> {

    private final Predicate<T> valid;
    private T value;

    public OptionInstance(T value, Predicate<T> valid) {
        this.value = value;
        this.valid = valid;
    }

    public T get() {
        return value;
    }

    /** Takes the value only when it is in range, like the option's slider. */
    public void set(T value) {
        if (valid.test(value)) {
            this.value = value;
        }
    }
}
