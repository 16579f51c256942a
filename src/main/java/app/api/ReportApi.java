package app.api;

import app.model.BugReportRequest;
import app.model.RateRequest;

import i.u.d_2;

import n.a0.a;
import n.a0.o_2;
import n.t;

/**
 * Each call takes its request and a d_2 continuation and returns Object.
 */
public interface ReportApi {
    @o_2("rate")
    Object sendRating(@a RateRequest rateRequest, d_2<? super t<?>> continuation);

    @o_2("bug-report")
    Object sendBugReport(@a BugReportRequest bugReportRequest, d_2<? super t<?>> continuation);
}
