// Stand-in for the Alipay security SDK's report thread body: sends the request and keeps the result in b.e.
package a0;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;

public class a_2 implements Runnable {
    private final b client;
    private final DataReportRequest request;

    public a_2(int kind, b client, DataReportRequest request) {
        this.client = client;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            b.e = client.c.reportData(request);
        } catch (RuntimeException e) {
            // the poller gives up after its timeout
        }
    }
}
