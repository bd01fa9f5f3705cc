// Stand-in for the input connection wrapper of EmojiEditTextHelper; this build processes no emoji, so it passes every call on.
package unnamed;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

public final class EmojiInputConnectionWrapper extends InputConnectionWrapper {
    public final EditText editText;

    public EmojiInputConnectionWrapper(EditText editText, InputConnection inputConnection, EditorInfo outAttrs) {
        super(inputConnection, false);
        this.editText = editText;
    }
}
