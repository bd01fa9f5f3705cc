/*
 * Single-method callback that receives an AuthResult2 once an operation has finished.
 */
package unnamed;

public interface ResultCallback {
    /**
     * 回调方法
     */
    void onResult(AuthResult2 result);
}
