/*
 * Receives the security SDK's init result and writes its apdid token into slot 0 of the shared
 * array when a result arrives. It opens the condition variable in every case, so a thread blocked
 * on it is released even without a token.
 */
package app.cache;

import android.os.ConditionVariable;

import com.alipay.apmobilesecuritysdk.face.APSecuritySdk;

public final class TokenResultListener implements APSecuritySdk.InitResultListener
{
    public final ConditionVariable condition;
    public final String[] tokenHolder;

    public TokenResultListener(String[] tokenArray, ConditionVariable condition)
    {
        super();
        this.tokenHolder = tokenArray;
        this.condition = condition;
    }

    @Override
    public final void onResult(APSecuritySdk.TokenResult tokenResult)
    {
        String apdid;
        if (tokenResult != null)
        {
            apdid = tokenResult.apdidToken;
            this.tokenHolder[0] = apdid;
        }
        this.condition.open();
    }
}
