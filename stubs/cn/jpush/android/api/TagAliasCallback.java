// Stand-in for JPush/JCore (not served by any registry here; the real service is not rebuilt): the result callback of a tag/alias request.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {

    void gotResult(int code, String alias, Set<String> tags);
}
