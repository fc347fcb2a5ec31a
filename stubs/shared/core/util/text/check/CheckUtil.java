// Stand-in for the shared.core text-check helper that CommentDialog imports (no registry serves it):
// isEmpty is true for null and "" (as android.text.TextUtils.isEmpty).
package shared.core.util.text.check;

public final class CheckUtil {

    private CheckUtil() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
