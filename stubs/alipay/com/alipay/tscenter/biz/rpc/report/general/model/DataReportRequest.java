// Stand-in for Alipay's data report request model.
package com.alipay.tscenter.biz.rpc.report.general.model;

public class DataReportRequest {}
