package com.xm.ark.adcore.core;

import android.os.Build;

import androidx.annotation.Keep;

import java.io.Serializable;

import unnamed.StringDecoder2;

@Keep
public class MdidInfo implements Serializable {

    private String udid;
    private String oaid;
    private String vaid;
    private String aaid;
    private String deviceid;
    private String cdid;

    public boolean canEqual(Object other) {
        boolean result = other instanceof MdidInfo;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MdidInfo)) return false;
        MdidInfo other = (MdidInfo) o;
        if (!other.canEqual(this)) return false;
        Object this_udid = getUdid();
        Object other_udid = other.getUdid();
        if (this_udid == null ? other_udid != null : !this_udid.equals(other_udid)) return false;
        Object this_oaid = getOaid();
        Object other_oaid = other.getOaid();
        if (this_oaid == null ? other_oaid != null : !this_oaid.equals(other_oaid)) return false;
        Object this_vaid = getVaid();
        Object other_vaid = other.getVaid();
        if (this_vaid == null ? other_vaid != null : !this_vaid.equals(other_vaid)) return false;
        Object this_aaid = getAaid();
        Object other_aaid = other.getAaid();
        if (this_aaid == null ? other_aaid != null : !this_aaid.equals(other_aaid)) return false;
        Object this_deviceid = getDeviceid();
        Object other_deviceid = other.getDeviceid();
        if (this_deviceid == null ? other_deviceid != null : !this_deviceid.equals(other_deviceid)) return false;
        Object this_cdid = getCdid();
        Object other_cdid = other.getCdid();
        if (this_cdid == null ? other_cdid != null : !this_cdid.equals(other_cdid)) return false;
        return true;
    }

    public String getAaid() {
        String str = aaid;
        for (int i = 0; i < 10; i++) {}
        return str;
    }

    public String getCdid() {
        String str = cdid;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return str;
    }

    public String getDeviceid() {
        String str = deviceid;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return str;
    }

    public String getOaid() {
        String str = oaid;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return str;
    }

    public String getUdid() {
        String str = udid;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return str;
    }

    public String getVaid() {
        String str = vaid;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return str;
    }

    @Override
    public int hashCode() {
        int result = 1;
        Object $udid = getUdid();
        result = result * 59 + ($udid == null ? 43 : $udid.hashCode());
        Object $oaid = getOaid();
        result = result * 59 + ($oaid == null ? 43 : $oaid.hashCode());
        Object $vaid = getVaid();
        result = result * 59 + ($vaid == null ? 43 : $vaid.hashCode());
        Object $aaid = getAaid();
        result = result * 59 + ($aaid == null ? 43 : $aaid.hashCode());
        Object $deviceid = getDeviceid();
        result = result * 59 + ($deviceid == null ? 43 : $deviceid.hashCode());
        Object $cdid = getCdid();
        result = result * 59 + ($cdid == null ? 43 : $cdid.hashCode());
        return result;
    }

    public void setAaid(String aaid) {
        this.aaid = aaid;
        for (int i = 0; i < 10; i++) {}
    }

    public void setCdid(String cdid) {
        this.cdid = cdid;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public void setUdid(String udid) {
        this.udid = udid;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public void setVaid(String vaid) {
        this.vaid = vaid;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public String toString() {
        return StringDecoder2.decode("") + getUdid()
            + StringDecoder2.decode("") + getOaid()
            + StringDecoder2.decode("") + getVaid() + StringDecoder2.decode("")
            + getAaid() + StringDecoder2.decode("") + getDeviceid()
            + StringDecoder2.decode("") + getCdid()
            + StringDecoder2.decode("");
    }
}
