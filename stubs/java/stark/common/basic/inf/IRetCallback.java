/* Stand-in for the app maker's result callback (stark.common.basic, not served). */
package stark.common.basic.inf;

public interface IRetCallback<T> {
    void onResult(T data);
}
