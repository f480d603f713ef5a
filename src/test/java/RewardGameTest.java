import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;

import org.junit.Test;

public class RewardGameTest extends FrameCase
{
	/**
	 * Chooses the game and plays a round whose right answers, with five from an earlier round,
	 * pass nine; returns the labels the game then adds to the frame, in their order.
	 */
	Component[] rewardGame(int game) throws Exception
	{
		open(9006);
		click(frame.choiceplayLabel[game]);
		// These five and this round's right answers together pass nine, which brings up the reward
		// game.
		frame.correctanswers = 5;
		int before = frame.getContentPane().getComponentCount();
		play();
		finishRound(false);
		// The reward game adds eight labels; a nonzero width on the first means they are laid out.
		await(() -> frame.getContentPane().getComponentCount() == before + 8
				&& frame.getContentPane().getComponent(before).getWidth() > 0, 5000);
		Component[] labels = new Component[8];
		for (int k = 0; k < 8; k++) labels[k] = frame.getContentPane().getComponent(before + k);
		return labels;
	}

	@Test
	public void aRocketIsMovedOnThePadAndLaunched() throws Exception
	{
		Component rocket = rewardGame(1)[0];
		int x = rocket.getX(), y = rocket.getY();
		// Dragging to x=40 inside the rocket moves it to the right on the pad.
		rocket.dispatchEvent(new MouseEvent(rocket, MouseEvent.MOUSE_DRAGGED, System.currentTimeMillis(), 0, 40, 10, 0, false));
		assertTrue(rocket.getX() > x);
		click(rocket);
		await(() -> rocket.getY() < y - 100, 3000);
	}

	@Test
	public void aKickAfterTheRunUpScores() throws Exception
	{
		Component[] labels = rewardGame(2);
		Component player = labels[0];
		click(player);
		// frame 16 of the run-up, the first from which a kick scores, is the one 137 design pixels wide
		int frame16 = (int) (137 * ((float) frame.screenW / 1024));
		await(() -> player.getWidth() == frame16, 5000);
		click(player);
		// labels[5] holds the score line.
		await(() -> "1 τέρμα σε 1 προσπάθειες".equals(((JLabel) labels[5]).getText()), 15000);
	}

	void diveWhenAllowed(Component keeper, Component shoot, int button) throws Exception
	{
		// The click repeats until the shot label shows, because a dive only takes effect after the
		// run-up.
		await(() -> { click(keeper, button); return shoot.getWidth() > 0; }, 6000);
	}

	@Test
	public void aDiveEndsTheAttemptWithTheSavesCounted() throws Exception
	{
		Component[] labels = rewardGame(3);
		click(labels[2]);
		diveWhenAllowed(labels[2], labels[4], MouseEvent.BUTTON1);
		await(() -> ((JLabel) labels[5]).getText().matches("(1 απόκρουση|0 αποκρούσεις)  σε 1 προσπάθειες"), 15000);
	}

	@Test
	public void anEarlyRightClickWaitsForTheRunUpLikeTheLeft() throws Exception
	{
		Component[] labels = rewardGame(3);
		click(labels[2]);
		click(labels[2], MouseEvent.BUTTON3);
		// An early right click brings no shot yet, just as a left one does.
		assertEquals(0, labels[4].getWidth());
		diveWhenAllowed(labels[2], labels[4], MouseEvent.BUTTON3);
	}
}
