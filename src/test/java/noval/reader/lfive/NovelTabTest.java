/*
 * Covers the novel tab with ads switched on, so the stub SDK serves feed and full-screen ads.
 * setUp builds MainActivity, opens the third tab and advances the clock. The tests then check that
 * genre chips refill the book list with exactly what SQLdm.queryBookType returns, that a book's
 * start button opens its detail page after the ad, and that the book button opens the shelf. They
 * also check that every listed genre has at least three books, each mentioning that genre.
 */
package noval.reader.lfive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import count.mzmsl.down.MainActivity;
import count.mzmsl.down.TestSupport;
import count.mzmsl.down.ad.AdConfig;
import count.mzmsl.down.ad.AdManager2;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import noval.reader.lfive.activity.ArticleDetailActivity;
import noval.reader.lfive.activity.ReadActivity;
import noval.reader.lfive.adapter.ChoiceAdapter2;
import noval.reader.lfive.entity.DataModel;
import noval.reader.lfive.fragment.TabFrament;
import noval.reader.lfive.fragment.TypeFragment;
import noval.reader.lfive.util.SQLdm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The novel tab, its genres and books. */
@RunWith(RobolectricTestRunner.class)
public class NovelTabTest {
    /**
     * Rebuilt by setUp for every test; page() and the tests read fragments from it.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        // Overrides reset's default so this class runs with ads on.
        AdConfig.adDisabled = false;
        // Called before the activity is built, so the ad setup is in place when the tab first
        // loads.
        AdManager2.init(null);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab3).performClick();
        // Binds to the int overload below rather than Object.wait(long), since int is an exact
        // match; changing the parameter type would change which method is called.
        wait(1);
    }

    private static void wait(int seconds) {
        // Advancing the looper clock also runs delayed posts that fall inside the window, such as
        // the stub ad's one-second close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * The genre pages are the tab's child fragments, indexed in the order the child fragment
     * manager lists them.
     */
    private View page(int index) {
        TabFrament tab = TestSupport.fragment(main.getSupportFragmentManager(), TabFrament.class);
        return tab.getChildFragmentManager().getFragments().get(index).getView();
    }

    @Test
    public void genreChipsSwitchTheBooksAndAStartedBookOpensAfterTheAd() {
        View tab = TestSupport.fragment(main.getSupportFragmentManager(), TabFrament.class).getView();
        // With ads on, the feed container holds exactly one view.
        assertEquals(1, ((ViewGroup) tab.findViewById(R.id.fl_feed)).getChildCount());
        RecyclerView chips = page(0).findViewById(R.id.tabList);
        RecyclerView books = page(0).findViewById(R.id.list1);
        // The first page starts on the 仙侠 genre, so its list holds that genre's rows.
        assertEquals(SQLdm.queryBookType("仙侠").size(), books.getAdapter().getItemCount());

        // The chip at index 2 is 末世, the genre queried below.
        chips.getChildAt(2).performClick();
        wait(1);
        assertTrue(chips.getChildAt(2).findViewById(R.id.title).isSelected());
        List<DataModel> doomsday = SQLdm.queryBookType("末世");
        assertEquals(doomsday.size(), books.getAdapter().getItemCount());
        assertEquals(doomsday.get(0).getTitle(), ((TextView) books.getChildAt(0).findViewById(R.id.title)).getText().toString());

        books.getChildAt(0).findViewById(R.id.qib_start).performClick();
        // Two seconds leave room for the stub full-screen ad, which dismisses itself after one,
        // before the detail screen is started.
        wait(2);
        ArticleDetailActivity detail = TestSupport.next(main, ArticleDetailActivity.class);
        assertEquals(doomsday.get(0).getTitle(), ((TextView) detail.findViewById(R.id.title)).getText().toString());
        assertTrue(((TextView) detail.findViewById(R.id.content)).getText().toString().contains("末世"));
    }

    @Test
    public void theBookButtonOfAnyPageOpensTheShelf() {
        page(1).findViewById(R.id.qib_book).performClick();
        wait(2);
        ReadActivity shelf = TestSupport.next(main, ReadActivity.class);
        assertEquals(SQLdm.queryNovelTopic().size(), ((RecyclerView) shelf.findViewById(R.id.list)).getAdapter().getItemCount());
    }

    @Test
    public void everyGenreHasItsOwnBooksAndTheCheckedChipMoves() {
        // Every genre must return at least three books whose HTML content starts with a paragraph
        // tag and names the genre; an unknown genre returns an empty list.
        for (String genre : Arrays.asList("仙侠", "系统", "末世", "都市", "军事", "同人", "后宫", "丧尸", "异能", "搞笑", "灵异", "热血")) {
            List<DataModel> books = SQLdm.queryBookType(genre);
            assertTrue(genre, books.size() >= 3);
            for (DataModel book : books) {
                assertTrue(book.getContent(), book.getContent().startsWith("<p>") && book.getContent().contains(genre));
            }
        }
        assertEquals(0, SQLdm.queryBookType("不存在").size());

        ChoiceAdapter2 adapter = (ChoiceAdapter2) ((RecyclerView) page(0).findViewById(R.id.tabList)).getAdapter();
        // Moves the check directly through the adapter; the one-second wait lets the rows rebind
        // before they are read.
        adapter.updateCheckPosition(3);
        wait(1);
        RecyclerView chips = page(0).findViewById(R.id.tabList);
        assertTrue(chips.getChildAt(3).findViewById(R.id.title).isSelected());
        // The chip that lost the check hides its mark as INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, chips.getChildAt(0).findViewById(R.id.check).getVisibility());
    }
}
