package me.goldze.mvvmhabit.binding.viewadapter.spinner;

/**
 * Stand-in for MVVMHabit's IKeyAndValue: a Spinner entry, shown by its key and matched by its value.
 */
public interface IKeyAndValue {
    String getKey();

    String getValue();
}
