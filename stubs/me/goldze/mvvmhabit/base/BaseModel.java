package me.goldze.mvvmhabit.base;

/**
 * Stand-in for MVVMHabit's BaseModel: the base of the app's repository, cleared with its view model.
 */
public class BaseModel {

    public void onCleared() {
    }
}
