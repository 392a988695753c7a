// Stand-in for JPush/JCore (not served by any registry here; the real service is not rebuilt): the result of a push service command.
package cn.jpush.android.api;

public class CmdMessage {
}
