package com.brilerel.game;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brilerel.R;
import com.brilerel.game.pong.PongActivity;
import com.brilerel.game.snake.SnakeActivity;
import com.brilerel.support.AppTest;
import com.brilerel.support.Waits;
import com.brilerel.ui.utils.ApplicationUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSurfaceView;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The hidden games, opened as the profile tab's easter egg opens them. Their game loops run on their own threads on
 * the main looper's clock (robolectric.properties instruments the snake's package, so that its System.currentTimeMillis
 * is that clock) and draw on the surface that ShadowGameSurfaceView hands out.
 */
public class EasterEggGamesTest extends AppTest {

    private static final int UP = 0, RIGHT = 1, DOWN = 2, LEFT = 3;
    private int snakeFrames;

    private static ActivityController<SnakeActivity> openSnake() {
        ApplicationUtils.discoverEasterEggGame(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<SnakeActivity> snake = Robolectric.buildActivity(SnakeActivity.class, intent).setup();
        Waits.until(() -> true);
        return snake;
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        ShadowLooper.idleMainLooper();
    }

    /** One frame of the snake's loop: the clock moves on by a frame (125 ms at its starting speed) and the loop draws it. */
    private void snakeFrame() {
        int before = snakeFrames;
        frames(125);
        long end = System.currentTimeMillis() + 10000;
        while (snakeFrames == before) {
            assertTrue("the snake's loop drew no frame", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            Thread.yield();
        }
    }

    /**
     * Plays frames until the game is over and returns its score. Until the score reaches {@code until}, taps on the
     * board's right or left half turn the head onto a round through every block, so that it finds the food wherever
     * the game put it; then the snake runs on into a wall.
     */
    private int playSnake(SnakeActivity snake, View board, int[] head, int heading, int columns, int rows, int until) {
        TextView score = snake.findViewById(R.id.score);
        while (!shown(snake, R.id.rlInfoLayout)) {
            if (Integer.parseInt(score.getText().toString()) < until) {
                int want = cycle(head[0], head[1], columns, rows);
                if (want != heading) {
                    boolean clockwise = want == (heading + 1) % 4;
                    touch(board, MotionEvent.ACTION_DOWN, clockwise ? board.getWidth() - 1 : 1, 1);
                    heading = want;
                }
            }
            snakeFrame();
            head[0] += heading == RIGHT ? 1 : heading == LEFT ? -1 : 0;
            head[1] += heading == DOWN ? 1 : heading == UP ? -1 : 0;
        }
        return Integer.parseInt(score.getText().toString());
    }

    /** The heading that keeps the head on a round through every block of the board: down and up the columns, back along the top row. */
    private static int cycle(int x, int y, int columns, int rows) {
        if (y == 0) return x == 0 ? DOWN : LEFT;
        if (x % 2 == 0) return y < rows - 1 ? DOWN : RIGHT;
        return y > 1 || x == columns - 1 ? UP : RIGHT;
    }

    /**
     * Snake: a game that scores sets the best score, a later game that runs straight into the wall leaves the better
     * of the two, and the game opened again shows it.
     */
    @Test
    public void snakeKeepsItsBestScore() {
        ActivityController<SnakeActivity> controller = openSnake();
        try {
            SnakeActivity snake = controller.get();
            View board = ((ViewGroup) snake.findViewById(R.id.main)).getChildAt(0);
            ((TextView) snake.findViewById(R.id.score)).addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    snakeFrames++;
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            assertEquals("", text(snake, R.id.tvBestScore));
            tap(snake, R.id.tvSnakeButton);
            assertEquals(View.GONE, snake.findViewById(R.id.rlMenuLayout).getVisibility());

            // The board as the engine measures it: 40 columns of square blocks, as many rows as fit the screen.
            Point size = new Point();
            snake.getWindowManager().getDefaultDisplay().getSize(size);
            int columns = 40;
            int rows = size.y / (size.x / columns);

            // The game starts with the head in the middle, heading right, and makes its first move at once.
            int before = snakeFrames;
            tap(snake, R.id.status);
            Waits.until(() -> snakeFrames > before);
            int first = playSnake(snake, board, new int[]{columns / 2 + 1, rows / 2}, RIGHT, columns, rows, 1);
            assertTrue(first >= 1);
            assertEquals("Game over", text(snake, R.id.status));
            assertEquals("Best score: " + first, text(snake, R.id.tvBestScore));
            assertEquals(first, db().getSnakeScore());

            // Left alone, the snake runs into the right wall.
            int again = snakeFrames;
            tap(snake, R.id.status);
            Waits.until(() -> snakeFrames > again);
            int second = playSnake(snake, board, new int[]{columns / 2 + 1, rows / 2}, RIGHT, columns, rows, 0);
            int best = Math.max(first, second);
            assertEquals("Best score: " + best, text(snake, R.id.tvBestScore));
            assertEquals(best, db().getSnakeScore());
        } finally {
            controller.pause().stop().destroy();
        }

        ActivityController<SnakeActivity> reopened = openSnake();
        try {
            assertEquals("Best score: " + db().getSnakeScore(), text(reopened.get(), R.id.tvBestScore));
        } finally {
            reopened.pause().stop().destroy();
        }
    }

    /** The window gives the view its surface (size changes follow creation) or takes it away. */
    private static void surface(SurfaceView view, boolean created) {
        SurfaceHolder holder = view.getHolder();
        for (SurfaceHolder.Callback callback : ((ShadowSurfaceView.FakeSurfaceHolder) holder).getCallbacks()) {
            if (created) {
                callback.surfaceCreated(holder);
                callback.surfaceChanged(holder, PixelFormat.RGBA_8888, view.getWidth(), view.getHeight());
            } else {
                callback.surfaceDestroyed(holder);
            }
        }
    }

    /** Lets pong's loop run on the main looper's clock until the condition holds. */
    private static void playPong(BooleanSupplier done) {
        Waits.until(() -> {
            frames(160);
            return done.getAsBoolean();
        });
    }

    /** Pong, chosen on the snake's menu, which closes for it. */
    private static ActivityController<PongActivity> openPong() {
        ActivityController<SnakeActivity> snake = openSnake();
        tap(snake.get(), R.id.tvPongButton);
        assertTrue(snake.get().isFinishing());
        Intent intent = started(snake.get(), PongActivity.class);
        snake.pause().stop().destroy();
        return Robolectric.buildActivity(PongActivity.class, intent).setup();
    }

    /** The paddle starts level with the ball; dragged to the top, it lets every ball pass. */
    private static void movePaddleToTheTop(SurfaceView board) {
        touch(board, MotionEvent.ACTION_DOWN, board.getWidth() - 1, board.getHeight() - 1);
        touch(board, MotionEvent.ACTION_MOVE, 20, board.getHeight() / 2f);
        touch(board, MotionEvent.ACTION_MOVE, 20, 0);
        touch(board, MotionEvent.ACTION_UP, 20, 0);
    }

    /**
     * Pong, chosen on the snake's menu: a player who moves the paddle out of the ball's way loses each round to
     * the machine, the game ends at 0-5, and a tap then starts a new game.
     */
    @Test
    public void pongPlaysToItsEnd() {
        ActivityController<PongActivity> controller = openPong();
        PongActivity pong = controller.get();
        SurfaceView board = pong.findViewById(R.id.main);
        surface(board, true);
        try {
            assertEquals("Move your paddle with your finger. First to 5 wins.", text(pong, R.id.status));
            touch(board, MotionEvent.ACTION_DOWN, board.getWidth() / 2f, board.getHeight() / 2f);
            assertEquals("Tap to start", text(pong, R.id.status));

            movePaddleToTheTop(board);
            for (int round = 1; round <= 5; round++) {
                touch(board, MotionEvent.ACTION_DOWN, 20, 40);
                String score = "0    " + round;
                playPong(() -> shown(pong, R.id.rlInfoLayout) && score.equals(text(pong, R.id.score)));
                assertEquals(round < 5 ? "Point for the machine!" : "Game over\n0-5", text(pong, R.id.status));
            }

            touch(board, MotionEvent.ACTION_DOWN, 20, 40);
            assertEquals("Tap to start", text(pong, R.id.status));
            playPong(() -> "0    0".equals(text(pong, R.id.score)));
        } finally {
            surface(board, false);
            controller.pause().stop().destroy();
        }
    }

    /**
     * Pong: when the window takes the board's surface away and gives it back, the game goes on where it was, and a
     * round played on the new surface ends with the machine's point.
     */
    @Test
    public void pongGoesOnOnANewSurface() {
        ActivityController<PongActivity> controller = openPong();
        PongActivity pong = controller.get();
        SurfaceView board = pong.findViewById(R.id.main);
        surface(board, true);
        try {
            touch(board, MotionEvent.ACTION_DOWN, board.getWidth() / 2f, board.getHeight() / 2f);
            assertEquals("Tap to start", text(pong, R.id.status));

            surface(board, false);
            surface(board, true);
            movePaddleToTheTop(board);
            touch(board, MotionEvent.ACTION_DOWN, 20, 40);
            playPong(() -> shown(pong, R.id.rlInfoLayout) && "0    1".equals(text(pong, R.id.score)));
            assertEquals("Point for the machine!", text(pong, R.id.status));
        } finally {
            surface(board, false);
            controller.pause().stop().destroy();
        }
    }
}
