package me.goldze.mvvmhabit.binding.command;

/**
 * Stand-in for MVVMHabit's BindingCommand: a view model's action that a layout binds to a view.
 */
public class BindingCommand<T> {
    private BindingAction execute;
    private BindingConsumer<T> consumer;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public BindingCommand(BindingConsumer<T> consumer) {
        this.consumer = consumer;
    }

    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }

    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        }
    }
}
