// Stand-in for rorbin BadgeView (not served by any registry here): a count badge bound to a view.
package q.rorbin.badgeview;

public interface Badge {

    Badge setBadgeNumber(int badgeNum);

    Badge setBadgeGravity(int gravity);

    Badge setBadgeBackgroundColor(int color);

    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);
}
