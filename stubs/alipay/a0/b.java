// Stand-in for the Alipay security SDK's report client (its obfuscated class a0.b): the report service
// it sends through and the last result a report thread got back.
package a0;

import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

public class b {
    public DataReportService c;
    public static volatile DataReportResult e;
}
