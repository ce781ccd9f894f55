package me.goldze.mvvmhabit.binding.command;

/**
 * Stand-in for MVVMHabit's BindingConsumer: what a command does with the value a view hands it.
 */
public interface BindingConsumer<T> {
    void call(T t);
}
