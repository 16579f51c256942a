package app.api

import app.model.BugReportRequest
import app.model.RateRequest

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Each call takes its request and returns the server's response.
 */
interface ReportApi {
    @POST("rate")
    suspend fun sendRating(@Body rateRequest: RateRequest): Response<*>

    @POST("bug-report")
    suspend fun sendBugReport(@Body bugReportRequest: BugReportRequest): Response<*>
}
