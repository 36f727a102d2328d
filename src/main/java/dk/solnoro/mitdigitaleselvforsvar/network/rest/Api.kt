/*
 * Retrofit interface describing the backend endpoints, with relative paths resolved against the
 * base URL of the Retrofit instance that creates it. Articles, warnings, guides, FAQ and
 * damage-done each have a list call and a by-id call. Further calls cover tip submission, image
 * upload, published ids and partner logos. Each method returns a Call that sends nothing until the
 * caller runs execute or enqueue; the repositories use execute, which blocks the calling thread.
 */
package dk.solnoro.mitdigitaleselvforsvar.network.rest

import dk.solnoro.mitdigitaleselvforsvar.domain.models.Article
import dk.solnoro.mitdigitaleselvforsvar.domain.models.ArticleDetail
import dk.solnoro.mitdigitaleselvforsvar.domain.models.DamageDone
import dk.solnoro.mitdigitaleselvforsvar.domain.models.DamageDoneDetail
import dk.solnoro.mitdigitaleselvforsvar.domain.models.Faq
import dk.solnoro.mitdigitaleselvforsvar.domain.models.Guide
import dk.solnoro.mitdigitaleselvforsvar.domain.models.GuideDetail
import dk.solnoro.mitdigitaleselvforsvar.domain.models.PublishedIds
import dk.solnoro.mitdigitaleselvforsvar.domain.models.TipCreatedResponse
import dk.solnoro.mitdigitaleselvforsvar.domain.models.TipUploadImageResponse
import dk.solnoro.mitdigitaleselvforsvar.domain.models.Warning
import dk.solnoro.mitdigitaleselvforsvar.domain.models.WarningDetail

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Url

interface Api {

    @GET("api/articles")
    fun getArticlesList(
    ): Call<List<Article>>

    /**
     * {id} in the path is replaced with the id argument, so id 7 requests api/articles/7.
     */
    @GET("api/articles/{id}")
    fun getArticleWithId(@Path("id") id: Int): Call<ArticleDetail>

    @GET("api/warnings")
    fun getWarningsList(
    ): Call<List<Warning>>

    @GET("api/warnings/{id}")
    fun getWarningWithId(
            @Path("id") id: Int
    ): Call<WarningDetail>

    @GET
    fun getWarningWithCDNUrl(@Url url: String): Call<WarningDetail>

    @GET("api/guides")
    fun getGuidesList(
    ): Call<List<Guide>>

    @GET("api/guides/{id}")
    fun getGuideWithId(@Path("id") id: Int): Call<GuideDetail>

    @GET("api/faq")
    fun getFaqList(
    ): Call<List<Faq>>

    @GET("api/faq/{id}")
    fun getFaqWithId(@Path("id") id: Int): Call<Faq>

    @GET("api/damage-done")
    fun getDamageDoneList(
    ): Call<List<DamageDone>>

    @GET("api/damage-done/{id}")
    fun getDamageDoneWithId(@Path("id") id: Int): Call<DamageDoneDetail>

    /**
     * Sends tip and email as an application/x-www-form-urlencoded body.
     */
    @FormUrlEncoded
    @POST("api/tips")
    fun createTip(@Field("tip") tip: String, @Field("email") email: String): Call<TipCreatedResponse>

    /**
     * Sends the image as a single multipart part, addressed to the tip given by id.
     */
    @Multipart
    @POST("api/tips/{id}/images")
    fun uploadImage(@Path("id") id: Int, @Part image: MultipartBody.Part): Call<TipUploadImageResponse>

    @GET("api/checklists")
    fun getPublishedIds(): Call<PublishedIds>

    @GET("api/partners/logos")
    fun getLogos(): Call<List<String>>

}
