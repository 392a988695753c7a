// Stand-in for the Result class of Alipay's SDK demo (not served by any registry here): splits the
// result string that PayTask.pay returns, resultStatus={..};memo={..};result={..}, into its fields.
package com.alipay.sdk.pay.demo;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Result {

    private static final Pattern KEY = Pattern.compile("(?:^|;)(resultStatus|memo|result)=\\{");

    public String resultStatus;
    public String memo;

    public Result(String rawResult) {
        if (rawResult == null) {
            return;
        }
        Matcher matcher = KEY.matcher(rawResult);
        String key = null;
        int valueStart = 0;
        while (matcher.find()) {
            if (key != null) {
                set(key, rawResult.substring(valueStart, matcher.start()));
            }
            key = matcher.group(1);
            valueStart = matcher.end();
        }
        if (key != null) {
            set(key, rawResult.substring(valueStart));
        }
    }

    /** The value runs up to the closing brace before the next key. */
    private void set(String key, String value) {
        int end = value.lastIndexOf('}');
        if (end >= 0) {
            value = value.substring(0, end);
        }
        if ("resultStatus".equals(key)) {
            resultStatus = value;
        } else if ("memo".equals(key)) {
            memo = value;
        }
    }
}
