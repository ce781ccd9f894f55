/** Stand-in for Mob SMSSDK's EventHandler (cn.smssdk): told of each SMSSDK event on the main thread. */
package cn.smssdk;

public interface EventHandler {

    void afterEvent(int event, int result, Object data);
}
