/*
 * Sends bug reports and ratings through ReportApi and reduces each response to a success flag.
 */
package feedback.usecase

import app.api.ReportApi
import app.model.BugReportRequest
import app.model.RateRequest

class FeedbackUseCase(private val feedbackService: ReportApi) {

    suspend fun putBugReport(report: BugReportRequest): Boolean {
        return feedbackService.sendBugReport(report).isSuccessful
    }

    suspend fun putRate(rate: RateRequest): Boolean {
        return feedbackService.sendRating(rate).isSuccessful
    }

}
