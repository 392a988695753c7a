/*
 * Drives the share-pictures screens end to end through Robolectric, checking results both in the
 * views and in the lists that questions() and answers() read back from the server. Each test logs
 * in and opens a first screen. Every later screen is built from the intent that the previous
 * screen recorded, which started(...) returns, because Robolectric records a started activity
 * instead of launching it. Picture steps go through pickPicture, which answers the chooser, the
 * album and the cropper in that order, using small files made by write. newProcess runs after
 * every test.
 */
package com.lanlenex.client.ui.module.share.pictures;

import static com.lanlenex.client.ui.module.service.ServicePartSupport.await;
import static com.lanlenex.client.ui.module.service.ServicePartSupport.count;
import static com.lanlenex.client.ui.module.service.ServicePartSupport.login;
import static com.lanlenex.client.ui.module.service.ServicePartSupport.newProcess;
import static com.lanlenex.client.ui.module.service.ServicePartSupport.openServiceTab;
import static com.lanlenex.client.ui.module.service.ServicePartSupport.row;
import static com.lanlenex.client.ui.module.service.ServicePartSupport.started;
import static com.lanlenex.client.ui.module.service.ServicePartSupport.tap;
import static com.lanlenex.client.ui.module.service.ServicePartSupport.userId;
import static com.lanlenex.client.ui.module.service.ServicePartSupport.questions;
import static com.lanlenex.client.ui.module.service.ServicePartSupport.answers;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanlenex.client.AppTestRunner;
import com.lanlenex.client.ui.adapter.share.pictures.SharePicturesAdapter;
import com.lanlenex.client.ui.module.share.pictures.detail.DetailActivity;
import com.lanlenex.client.ui.module.share.pictures.detail.write.WriteAnswerActivity;
import com.lanlenex.client.ui.module.share.pictures.write.WriteActivity;
import com.lanlenex.client.ui.module.window.select.SelectPhotoWindow;
import com.telmevel.e_carry.R;
import com.yalantis.ucrop.UCrop;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Share pictures from the services tab against the stand-in server: browse the pinned and
 * newest posts, like one, post a picture (multipart) after the checks for text, picture and type,
 * and answer a post from its detail screen.
 */
@RunWith(AppTestRunner.class)
public class SharePicturesJobTest {

    /** Leaves no screen of this test behind in the shared fragments for the next test. */
    @After
    public void forgetScreens() {
        newProcess();
    }

    /**
     * Walks one user through the list, a like, a refused and then an accepted post, and an answer.
     * Each step reuses screens built by the step before, so the order of the blocks matters.
     */
    @Test
    public void browseLikePostWithAPictureAndAnswer() throws IOException {
        // The service tab's context is the main activity, so the list screen's intent is read from
        // main after the see-more tap.
        login();
        View service = openServiceTab();
        Activity main = (Activity) service.getContext();
        tap(service.findViewById(R.id.sharePicture_seeMore));
        SharePicturesActivity list = Robolectric.buildActivity(SharePicturesActivity.class,
                started(main, SharePicturesActivity.class)).setup().get();

        // The pinned post in the banner, the newest posts (first tab) in the grid.
        RecyclerView banner = list.findViewById(R.id.recycler_view_banner);
        RecyclerView grid = list.findViewById(R.id.recycler_view_main);
        // Waits until the banner has exactly one row and the grid adapter holds at least two
        // posts, so that getItem(0) and the banner row exist below.
        await("posts", () -> count(banner) == 1 && ((SharePicturesAdapter) grid.getAdapter()).getData().size() >= 2);
        SharePicturesAdapter posts = (SharePicturesAdapter) grid.getAdapter();
        boolean seeded = false;
        // The |= keeps seeded true once any post matches, so the order of the posts in the grid
        // does not matter.
        for (com.lanlenex.client.model.json.question.Question q : posts.getData()) seeded |= "Sunset from the harbour pier".equals(q.content);
        assertTrue(seeded);

        // Like (or unlike, if an earlier run liked it) the newest post from the grid.
        com.lanlenex.client.model.json.question.Question newest = posts.getItem(0);
        // isThumb is treated as 0 or 1, so 1 - liked flips it: 0 becomes 1 and 1 becomes 0. The
        // wait reads the same item object, so the tap is expected to change that object in place.
        int liked = newest.isThumb;
        tap(row(grid, 0).findViewById(R.id.image_view_thumb));
        await("heart toggled", () -> newest.isThumb == 1 - liked);

        // Write: the checks first (no text, no picture, no type), then a post with one picture.
        tap(list.findViewById(R.id.write));
        WriteActivity write = Robolectric.buildActivity(WriteActivity.class,
                started(list, WriteActivity.class)).setup().get();
        // The send checks come in a fixed order: content, then pictures, then type. Each toast is
        // asserted after the field checked before it has been filled.
        tap(write.findViewById(R.id.send));
        assertEquals(write.getString(R.string.please_input_content), ShadowToast.getTextOfLatestToast());
        ((EditText) write.findViewById(R.id.edit_text_content)).setText("Lanterns over the old street");
        tap(write.findViewById(R.id.send));
        assertEquals(write.getString(R.string.please_input_pictures), ShadowToast.getTextOfLatestToast());

        pickPicture(write);
        tap(write.findViewById(R.id.send));
        assertEquals(write.getString(R.string.share_pictures_chose_type), ShadowToast.getTextOfLatestToast());

        RecyclerView types = write.findViewById(R.id.recycler_view_type);
        // Row 1 of the type list is expected to store type 5, as asserted below.
        tap(row(types, 1));
        // The count is taken just before sending, so the wait does not depend on how many posts
        // already exist.
        int before = questions().size();
        tap(write.findViewById(R.id.send));
        await("post saved", () -> questions().size() == before + 1);
        // The new post is expected at index 0, so the list is read newest first.
        JsonObject post = questions().get(0);
        assertEquals("Lanterns over the old street", post.get("content").getAsString());
        assertEquals(5, post.get("type").getAsInt());
        assertEquals(userId(), post.get("userId").getAsLong());
        assertTrue(post.get("imageUrl").getAsString().startsWith("upload/"));
        await("writer closed", write::isFinishing);

        // Answer the pinned post from its detail screen.
        tap(row(banner, 0).findViewById(R.id.image_view));
        Intent detailIntent = started(list, DetailActivity.class);
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, detailIntent).setup().get();
        tap(detail.findViewById(R.id.comment_area));
        Intent answerIntent = started(detail, WriteAnswerActivity.class);
        assertEquals(801, answerIntent.getLongExtra("id", 0));
        WriteAnswerActivity answer = Robolectric.buildActivity(WriteAnswerActivity.class, answerIntent).setup().get();
        ((EditText) answer.findViewById(R.id.edit_text_content)).setText("Try the honey oolong too");
        tap(answer.findViewById(R.id.send));
        // lastAnswer() can return null while the answer list is empty, so the null check comes
        // before the content is read.
        await("answer saved", () -> lastAnswer() != null
                && "Try the honey oolong too".equals(lastAnswer().get("content").getAsString()));
        assertEquals(801, lastAnswer().get("questionId").getAsLong());
        await("answer screen closed", answer::isFinishing);
        // Closing the answer screen must leave the detail screen open behind it.
        assertFalse(detail.isFinishing());
    }

    /**
     * Tab index 2 is expected to pass the extra "no" with the value 4 to the writer, and that
     * value becomes the post's type.
     */
    @Test
    public void writingFromACategoryTabPostsInThatCategory() throws IOException {
        login();
        SharePicturesActivity list = Robolectric.buildActivity(SharePicturesActivity.class).setup().get();
        com.google.android.material.tabs.TabLayout tabs = list.findViewById(R.id.tab);
        tabs.getTabAt(2).select();
        tap(list.findViewById(R.id.write));
        Intent intent = started(list, WriteActivity.class);
        assertEquals(4, intent.getIntExtra("no", 0));

        // The category of the tab is shown chosen and is the post's category without another tap.
        WriteActivity write = Robolectric.buildActivity(WriteActivity.class, intent).setup().get();
        ((EditText) write.findViewById(R.id.edit_text_content)).setText("Temple lanterns at dusk");
        pickPicture(write);
        int before = questions().size();
        tap(write.findViewById(R.id.send));
        await("post saved", () -> questions().size() == before + 1);
        assertEquals(4, questions().get(0).get("type").getAsInt());
    }

    @Test
    public void editAndDeleteMyOwnPost() throws IOException {
        login();
        // The own post is created through the repository, not through the UI, with a picture file
        // made by write. The wait only checks that the callback ran.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "bike.jpg");
        write(picture);
        java.util.concurrent.atomic.AtomicReference<Boolean> saved = new java.util.concurrent.atomic.AtomicReference<>();
        com.lanlenex.client.repository.QuestionRepository.getInstance().saveQuestion("My old bike", 5, picture, null, null,
                (ok, code) -> saved.set(ok));
        await("own post", () -> saved.get() != null);
        // Index 0 holds the post just saved, and its id must match the id that the my-posts row
        // sends to the detail screen.
        long id = questions().get(0).get("id").getAsLong();

        // My posts (member centre), then the post's detail with its edit and delete bar.
        com.lanlenex.client.ui.module.mine.share.pictures.SharePicturesEditActivity mine = Robolectric.buildActivity(
                com.lanlenex.client.ui.module.mine.share.pictures.SharePicturesEditActivity.class).setup().get();
        RecyclerView own = mine.findViewById(R.id.recycler_view_edit);
        await("my posts", () -> count(own) > 0);
        tap(row(own, 0).findViewById(R.id.image_view));
        Intent detailIntent = started(mine, DetailActivity.class);
        assertEquals(id, detailIntent.getLongExtra("id", 0));
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, detailIntent).setup().get();

        // Edit: an emptied text is refused, a new one saved.
        tap(detail.findViewById(R.id.edit_area));
        com.lanlenex.client.ui.module.mine.share.pictures.edit.EditActivity edit = Robolectric.buildActivity(
                com.lanlenex.client.ui.module.mine.share.pictures.edit.EditActivity.class,
                started(detail, com.lanlenex.client.ui.module.mine.share.pictures.edit.EditActivity.class)).setup().get();
        EditText text = edit.findViewById(R.id.edit_text_content);
        // The editor fills its text from the server after it opens, so the test waits for the old
        // text before clearing it.
        await("post loaded", () -> "My old bike".equals(text.getText().toString()));
        text.setText("");
        tap(edit.findViewById(R.id.send));
        assertEquals(edit.getString(R.string.please_input_content), ShadowToast.getTextOfLatestToast());
        // A second photo in slot 2: stored beside the first, which stays.
        String first = questions().get(0).get("imageUrl").getAsString();
        pickPicture(edit, R.id.photo2);
        text.setText("My old bike, repainted");
        tap(edit.findViewById(R.id.send));
        await("post edited", () -> "My old bike, repainted".equals(questions().get(0).get("content").getAsString()));
        await("editor closed", edit::isFinishing);
        // imageUrl holds the picture paths joined by commas. After the edit there are two entries:
        // the old path, then the new one.
        String[] pictures = questions().get(0).get("imageUrl").getAsString().split(",");
        assertEquals(2, pictures.length);
        assertEquals(first, pictures[0]);
        // The second picture is fetched through its full image URL. A single read is expected to
        // return all four bytes that write() put in the file.
        try (java.io.InputStream in = new java.net.URL(com.lanlenex.client.manager.UrlManager.getImageUrl(pictures[1])).openStream()) {
            assertEquals(4, in.read(new byte[8]));
        }

        // Delete: the post leaves the server and the detail closes.
        tap(detail.findViewById(R.id.delete_area));
        // The test waits until no stored post has this id any more, then waits for the detail
        // screen to finish.
        await("post deleted", () -> questions().stream().noneMatch(q -> q.get("id").getAsLong() == id));
        await("detail closed", detail::isFinishing);
    }

    @Test
    public void replyToAVideo() {
        login();
        // The video screen gets the id and a page URL built from the server's base URL.
        Intent open = new Intent().putExtra("id", 501L).putExtra("url", AppTestRunner.SERVER.baseUrl() + "web/video/501");
        com.lanlenex.client.ui.module.video.videolist.VideoAndReplyListActivity video = Robolectric.buildActivity(
                com.lanlenex.client.ui.module.video.videolist.VideoAndReplyListActivity.class, open).setup().get();
        RecyclerView replies = video.findViewById(R.id.recycler_view);
        // Only answers with a videoId of 501 are counted. This count is the baseline for the
        // replies list after the reply is added.
        int before = (int) answers().stream().filter(a -> a.has("videoId") && a.get("videoId").getAsLong() == 501).count();

        tap(video.findViewById(R.id.reply_button));
        Intent write = started(video, WriteAnswerActivity.class);
        // A reply to a video passes its id under "video" rather than "id", which the post answer
        // used.
        assertEquals(501, write.getLongExtra("video", 0));
        WriteAnswerActivity answer = Robolectric.buildActivity(WriteAnswerActivity.class, write).setup().get();
        ((EditText) answer.findViewById(R.id.edit_text_content)).setText("Lovely hills");
        tap(answer.findViewById(R.id.send));
        await("video reply saved", () -> lastAnswer() != null && "Lovely hills".equals(lastAnswer().get("content").getAsString()));
        assertEquals(501, lastAnswer().get("videoId").getAsLong());

        // Back on the video, the replies are read again and show the new one.
        shadowOf(video).receiveResult(write, Activity.RESULT_OK, new Intent());
        await("reply listed", () -> count(replies) >= before + 1);
    }

    /**
     * Returns the last stored answer, or null when there are none, so callers can poll before
     * anything is saved.
     */
    private static JsonObject lastAnswer() {
        List<JsonObject> answers = answers();
        return answers.isEmpty() ? null : answers.get(answers.size() - 1);
    }

    /** Album, then crop: the screen's own photo steps, with the picker and cropper answering. */
    private static void pickPicture(WriteActivity write) throws IOException {
        pickPicture(write, R.id.photo1);
    }

    /**
     * Storage and camera permissions are granted first, so tapping the slot opens the chooser.
     */
    private static void pickPicture(Activity write, int slot) throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(write.findViewById(slot));
        Intent select = started(write, SelectPhotoWindow.class);
        // The chooser is answered with result code 2, after which the screen is expected to start
        // the album picker, which is the next started activity.
        shadowOf(write).receiveResult(select, 2, null);

        Intent album = shadowOf(write).getNextStartedActivity();
        File picked = new File(write.getCacheDir(), "picked.jpg");
        write(picked);
        shadowOf(write).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        // The crop intent names its output file in UCrop.EXTRA_OUTPUT_URI. The test writes a file
        // there before reporting success, so the screen finds a cropped picture.
        Intent crop = shadowOf(write).getNextStartedActivity();
        Uri out = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        write(new File(out.getPath()));
        shadowOf(write).receiveResult(crop, Activity.RESULT_OK, new Intent());
    }

    /**
     * Creates any missing parent folders, then writes the same four bytes every time, replacing
     * any earlier content of the file.
     */
    private static void write(File file) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
    }
}
