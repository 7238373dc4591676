/*
 * Tests ListVideoActivity, VideoAdapter and WishListActivity against a JDK HttpServer on the port
 * of the videos_url string, so the app's own HttpURLConnection code runs. The server answers
 * /v1.json with two videos, /text.json with a body that is not JSON, and every other path with
 * 404. open has to poll, because the download runs on its own thread. laidOut forces a layout so
 * that view holders exist for clicks.
 */
package com.evririo.garhwalisongs.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evririo.garhwalisongs.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/** The feed is served at the videos_url setting by a server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class ListVideoActivityTest {

    private HttpServer server;

    @Before
    public void serveFeed() throws Exception {
        // Only the port is taken and the server binds to localhost, so videos_url must name this
        // machine with an explicit port. Without a port, getPort gives -1 and InetSocketAddress
        // throws.
        int port = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.videos_url)).getPort();
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String body = path.equals("/v1.json") ? "[{\"title\":\"Song one\",\"id\":\"id1\"},{\"title\":\"Song two\",\"id\":\"id2\"}]"
                    : path.equals("/text.json") ? "not json" : null;
            byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
            // A length of -1 means no body. The 404 makes fetch throw, while "not json" arrives
            // with 200 and fails in the parser instead.
            exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopFeed() {
        server.stop(0);
    }

    /** Opens the category's list and waits until its feed has been shown or refused. */
    private RecyclerView open(String tag) throws InterruptedException {
        Activity activity = Robolectric.buildActivity(ListVideoActivity.class,
                new Intent().putExtra("title", "Category").putExtra("tag", tag)).setup().get();
        assertEquals("Category", activity.getTitle().toString());
        RecyclerView list = activity.findViewById(R.id.recyclerViewVideos);
        // The loop runs at most 500 rounds of 10 ms, about five seconds, idling the main looper so
        // the posted result runs. It stops early once an adapter or a toast appears; on timeout
        // the asserts then fail.
        for (int i = 0; i < 500 && list.getAdapter() == null && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return laidOut(list);
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // With measure(0, 0), both specs are UNSPECIFIED; the 480 by 800 layout gives the list a
        // size, so holders are created for the visible cards.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list;
    }

    private static RecyclerView.ViewHolder card(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void feedShowsItsVideosAndTapOpensTheWatchPage() throws Exception {
        RecyclerView list = open("v1");
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Song two", ((TextView) card(list, 1).itemView.findViewById(R.id.txtVideoTitle)).getText().toString());
        card(list, 1).itemView.performClick();
        Intent watch = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, watch.getAction());
        assertEquals("https://www.youtube.com/watch?v=id2", watch.getDataString());
    }

    @Test
    public void savedVideoShowsInWishListUntilRemovedThere() throws Exception {
        // Checking card 0 saves "Song one" in the stored wishlist, which the new WishListActivity
        // reads.
        card(open("v1"), 0).itemView.findViewById(R.id.chkWishList).performClick();
        RecyclerView wishList = laidOut(Robolectric.buildActivity(WishListActivity.class).setup().get().findViewById(R.id.recyclerViewVideos));
        assertEquals(1, wishList.getAdapter().getItemCount());
        assertEquals("Song one", ((TextView) card(wishList, 0).itemView.findViewById(R.id.txtVideoTitle)).getText().toString());
        // Unchecking in wishlist mode empties the adapter at once; the reopened activity shows
        // that the removal was also saved.
        card(wishList, 0).itemView.findViewById(R.id.chkWishList).performClick();
        assertEquals(0, wishList.getAdapter().getItemCount());
        RecyclerView reopened = Robolectric.buildActivity(WishListActivity.class).setup().get().findViewById(R.id.recyclerViewVideos);
        assertEquals(0, reopened.getAdapter().getItemCount());
    }

    @Test
    public void missingOrUnreadableFeedGivesMessage() throws Exception {
        // "missing" gets a 404 and "text" gets a body that cannot be parsed, and both must give
        // the same toast.
        for (String tag : new String[]{"missing", "text"}) {
            // Without the reset, the toast from the first round would end the wait in open at
            // once, and the assert would read that old toast.
            ShadowToast.reset();
            open(tag);
            assertEquals("The videos could not be loaded", ShadowToast.getTextOfLatestToast());
        }
    }
}
