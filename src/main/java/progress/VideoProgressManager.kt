package progress

import com.dueeeke.videoplayer.player.ProgressManager

/**
 * Keeps each video's play position by url while the app runs, so a video played again resumes
 * where it stopped.
 */
class VideoProgressManager : ProgressManager() {
    override fun saveProgress(url: String?, progress: Long) {
        if (url != null) positions[url] = progress
    }

    override fun getSavedProgress(url: String?): Long = if (url == null) 0L else positions[url] ?: 0L

    companion object {
        private val positions = HashMap<String, Long>()
    }
}
