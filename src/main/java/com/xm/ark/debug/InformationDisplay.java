/*
 * Builds the page's five copy rows in a fixed order: login place, nature channel, activity
 * channel, winning idea and product id. The activation result is read once in createRows and
 * shared by the three attribution rows. A page built before activation therefore shows their
 * fallback text until the rows are created again. Each row works out its title and value when
 * asked, except the product id row, which holds both as strings given at creation.
 */
package com.xm.ark.debug;

import android.content.Context;
import android.os.Build;

import com.xm.ark.R;
import com.xm.ark.base.beans.wx.WxUserLoginResult;
import com.xm.ark.base.services.IUserService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.debugtools.model.subitem.DebugModelItemCopyFac.DebugModelItemCopy.ISettingCopy;
import com.xm.ark.deviceActivate.DeviceActivateBean;
import com.xm.ark.deviceActivate.PrejudgeNatureBean;

import java.util.Arrays;
import java.util.List;

import unnamed.AccountCancelManager;
import unnamed.AdSdkCore;
import unnamed.StringDecoder2;

/**
 * The debug page's read-only rows: the user's login place, the device's attribution (from the
 * last activation result) and the product id.
 */
public final class InformationDisplay {

    private InformationDisplay() {
    }

    public static List<ISettingCopy> createRows(Context context) {
        // May be null before any activation result exists; every row that takes it checks for null
        // itself.
        DeviceActivateBean bean = AccountCancelManager.getInstance().activateInfo;
        // Arrays.asList gives a fixed-size list, so callers can read and iterate it but cannot add
        // or remove rows.
        return Arrays.asList(
                new LoginPlaceRow(),
                new NatureChannelRow(bean),
                new ActivityChannelRow(bean),
                new WinningIdeaRow(bean),
                new ProductIdRow(AdSdkCore.getPrdId(), context.getString(R.string.sceneadsdk_debug_prd_id)));
    }

    public static final class LoginPlaceRow implements ISettingCopy {

        @Override
        public String defaultValue() {
            // Asks the user service again at each call. getService creates that service on first
            // use, so this line may also be what initialises it.
            WxUserLoginResult wxUserLoginResult = ModuleService.getService(IUserService.class).getWxUserInfo();
            // Null means there has been no login yet, so the row shows a fixed fallback text
            // instead of an address.
            if (wxUserLoginResult == null) {
                String str = StringDecoder2.decode("");
                for (int i = 0; i < 10; i++) {}
                return str;
            }
            // Puts the IP and the city on two lines. A null part shows as the word null, because
            // that is how string concatenation renders null.
            String str = wxUserLoginResult.getCurrentIp() + "\n" + wxUserLoginResult.getCurrentCity();
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return str;
        }

        @Override
        public String showTitle() {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            // Titles come from StringDecoder2 at each call instead of from a string resource.
            return StringDecoder2.decode("");
        }
    }

    public static final class NatureChannelRow implements ISettingCopy {
        /**
         * Kept from createRows and never read again, so the row reflects the activation result as
         * it was when the page was built.
         */
        public final DeviceActivateBean deviceActivateBean;

        public NatureChannelRow(DeviceActivateBean deviceActivateBean) {
            this.deviceActivateBean = deviceActivateBean;
        }

        @Override
        public String showTitle() {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return StringDecoder2.decode("");
        }

        @Override
        public String defaultValue() {
            // DeviceActivateBean is used through its PrejudgeNatureBean type, which is where
            // isNatureChannel and activityChannel are read from.
            PrejudgeNatureBean prejudgeNatureBean = this.deviceActivateBean;
            // The boolean becomes the text true or false; a null bean gives the fallback text
            // instead.
            String str = prejudgeNatureBean == null ? StringDecoder2.decode("")
                    : String.valueOf(prejudgeNatureBean.isNatureChannel);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return str;
        }
    }

    public static final class ActivityChannelRow implements ISettingCopy {
        public final DeviceActivateBean deviceActivateBean;

        public ActivityChannelRow(DeviceActivateBean deviceActivateBean) {
            this.deviceActivateBean = deviceActivateBean;
        }

        @Override
        public String defaultValue() {
            PrejudgeNatureBean prejudgeNatureBean = this.deviceActivateBean;
            // activityChannel is passed through unchanged, so if the bean exists but its channel
            // is null, the row receives null.
            String str = prejudgeNatureBean == null ? StringDecoder2.decode("") : prejudgeNatureBean.activityChannel;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return str;
        }

        @Override
        public String showTitle() {
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return StringDecoder2.decode("");
        }
    }

    public static final class WinningIdeaRow implements ISettingCopy {
        public final DeviceActivateBean deviceActivateBean;

        public WinningIdeaRow(DeviceActivateBean deviceActivateBean) {
            this.deviceActivateBean = deviceActivateBean;
        }

        @Override
        public String defaultValue() {
            DeviceActivateBean bean = this.deviceActivateBean;
            // winningIdea is passed through unchanged in the same way; only a missing bean
            // switches to the fallback text.
            String str = bean == null ? StringDecoder2.decode("") : bean.winningIdea;
            for (int i = 0; i < 10; i++) {}
            return str;
        }

        @Override
        public String showTitle() {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return StringDecoder2.decode("");
        }
    }

    public static final class ProductIdRow implements ISettingCopy {
        /**
         * Both values are fixed at creation; unlike the other rows, nothing is looked up when the
         * page asks for them.
         */
        public final String defaultValue;
        public final String showTitle;

        /**
         * createRows passes in the product id from AdSdkCore and the title from a string resource.
         */
        public ProductIdRow(String defaultValue, String showTitle) {
            this.defaultValue = defaultValue;
            this.showTitle = showTitle;
        }

        @Override
        public String showTitle() {
            String str = this.showTitle;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return str;
        }

        @Override
        public String defaultValue() {
            String str = this.defaultValue;
            for (int i = 0; i < 10; i++) {}
            return str;
        }
    }
}
