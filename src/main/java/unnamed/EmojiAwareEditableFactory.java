// Stand-in for the editable factory of EmojiEditTextHelper; this build processes no emoji, so it makes plain editables.
package unnamed;

import android.text.Editable;

public final class EmojiAwareEditableFactory extends Editable.Factory {
    private static final EmojiAwareEditableFactory INSTANCE = new EmojiAwareEditableFactory();

    private EmojiAwareEditableFactory() {
    }

    public static EmojiAwareEditableFactory getInstance() {
        return INSTANCE;
    }
}
