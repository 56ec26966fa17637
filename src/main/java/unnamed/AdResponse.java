package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class AdResponse {

    @JSONField(name = "requestId")
    public String requestId;

    @JSONField(name = "ksOriginResponse")
    public OriginResponse ksOriginResponse;

    public static class OriginResponse {

        @JSONField(name = "extra")
        public String extra;

        @JSONField(name = "llsid")
        public String llsid;

        @JSONField(name = "result")
        public String result;

        @JSONField(name = "cookie")
        public String cookie;

        @JSONField(name = "errorMsg")
        public String errorMsg;

        @JSONField(name = "egid")
        public String egid;

        @JSONField(name = "impAdInfo")
        public String impAdInfo;

        @JSONField(name = "adBids")
        public List<AdBid> adBids;

        public static class AdBid {

            @JSONField(name = "ecpm")
            public String ecpm;
            @JSONField(name = "bidEcpm")
            public String bidEcpm;
            @JSONField(name = "creativeId")
            public String creativeId;
            @JSONField(name = "winNoticeUrl")
            public String winNoticeUrl;

        }

    }

}
