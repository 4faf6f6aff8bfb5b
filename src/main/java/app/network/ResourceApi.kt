package app.network

import com.mobile.shannon.pax.entity.BasicResponse
import com.mobile.shannon.pax.entity.resource.ChickenSoupSentence
import com.mobile.shannon.pax.entity.resource.FolderCoverInfo
import com.mobile.shannon.pax.entity.resource.FontItem
import com.mobile.shannon.pax.entity.resource.UploadFileResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query

/**
 * Retrofit service that AppWriterSupplier(14) hands out: the resources of ResourceController
 * (wallpapers, fonts, custom folder covers, the share-card sentence).
 */
interface ResourceApi {
    @GET("resource/wallpapers")
    suspend fun getWallpaperUrls(): List<String>

    @GET("resource/fonts")
    suspend fun getConfig(): List<FontItem>

    @DELETE("resource/folder_cover")
    suspend fun getCover(@Query("cover_id") coverId: Int?): BasicResponse

    @GET("resource/folder_covers")
    suspend fun getFolders(@Query("type") type: String, @Query("folder_type") folderType: String): List<FolderCoverInfo>

    @GET("resource/folder_covers")
    suspend fun getFolderByType(@Query("type") type: String, @Query("folder_type") folderType: String): List<FolderCoverInfo>

    @GET("resource/list")
    suspend fun getResourceList(@Query("type") type: String): List<FontItem>

    @GET("resource/chicken_soup")
    suspend fun fetchData(): ChickenSoupSentence

    // Uploads a custom cover image; params carry root_id, the folder type it belongs to.
    @Multipart
    @POST("resource/folder_cover")
    suspend fun uploadFileWithParams(@Part file: MultipartBody.Part, @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): UploadFileResponse
}
