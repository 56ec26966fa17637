package unnamed;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor;

/**
 * 角标配置
 */
public class BadgeConfig {

    public BadgeAnchor getBadgeAnchor() {
        throw null;
    }
}
