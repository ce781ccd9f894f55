package me.goldze.mvvmhabit.binding.command;

/**
 * Stand-in for MVVMHabit's BindingAction: what a command does, with no argument.
 */
public interface BindingAction {
    void call();
}
