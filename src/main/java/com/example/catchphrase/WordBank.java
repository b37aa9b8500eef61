/*
 * Keeps a fixed list of phrases and hands them out at random, with no entry repeated until every
 * entry has been drawn once. The constructor loads the list and sets the count of unused entries
 * to the list size. getRandomPhrase draws random indexes and skips entries already flagged as
 * used; it flags the one it returns and lowers the count. When the count reaches zero, the next
 * call clears every flag through resetPhrases and returns a notice string instead of a phrase, so
 * a new cycle starts on the call after that. Each Phrase carries its own used flag, and the count
 * in WordBank must equal the number of unflagged entries, or the drawing loop will not end.
 */
package com.example.catchphrase;

import java.util.ArrayList;

/**
 * The sketch member used in getRandomPhrase is not declared in this top-level class, so it comes
 * from SketchObject and is the only source of randomness here. The list and the counter are
 * private state shared by the constructor, getRandomPhrase and resetPhrases.
 */
public class WordBank extends SketchObject {
	
	// where the phrases go
	private ArrayList<Phrase> wordBank;
	
	// how many phrases are left until they recycle
	private int phrasesLeft;
	
	// constructor fills array with phrases
	public WordBank() {
		// The list is built once per WordBank and never grows or shrinks afterwards. Entries are
		// only flagged and unflagged, never removed, so every index from 0 to size minus one stays
		// valid for the drawing loop.
		wordBank = new ArrayList<Phrase>();
		
		// Each add creates a separate Phrase with its own used flag. A text listed twice counts as
		// two entries and can be drawn twice in one cycle: PAPERBACK, CLOUD, GLUE STICK, FETCH,
		// DANCE, DOCK, PUPPET, BANISTER and DESK each appear twice. In all there are 457 entries,
		// so phrasesLeft starts at 457.
		wordBank.add(new Phrase("COMPUTER MOUSE"));
		wordBank.add(new Phrase("DRINKING WATER"));
		wordBank.add(new Phrase("GET AWAY"));
		wordBank.add(new Phrase("WAITING IN LINE"));
		wordBank.add(new Phrase("JACK AND JILL"));
		wordBank.add(new Phrase("ONCE UPON A TIME"));
		wordBank.add(new Phrase("HUMANITY"));
		wordBank.add(new Phrase("COMIC CON"));
		wordBank.add(new Phrase("PEPSI COLA"));
		wordBank.add(new Phrase("LARGE FRIES"));
		wordBank.add(new Phrase("PIGGY BANK"));
		wordBank.add(new Phrase("BUTTERED PRETZEL"));
		wordBank.add(new Phrase("HEADPHONES"));
		wordBank.add(new Phrase("GOOGLE MAPS"));
		wordBank.add(new Phrase("FOLLOW ME"));
		wordBank.add(new Phrase("INSTAGRAM IT"));
		wordBank.add(new Phrase("HOW MUCH FOR IT"));
		wordBank.add(new Phrase("IT'S A JOKE"));
		wordBank.add(new Phrase("I CAN'T GET UP"));
		wordBank.add(new Phrase("AMERICAN IDOL"));
		wordBank.add(new Phrase("HEAD OVER HEELS"));
		wordBank.add(new Phrase("RED CARPET"));
		wordBank.add(new Phrase("STICKS AND STONES"));
		wordBank.add(new Phrase("PLAY BALL"));
		wordBank.add(new Phrase("SORE LOSER"));
		wordBank.add(new Phrase("BURY THE HATCHET"));
		wordBank.add(new Phrase("SLEEPAWAY CAMP"));
		wordBank.add(new Phrase("WHATEVER"));
		wordBank.add(new Phrase("BUDDY"));
		wordBank.add(new Phrase("BLEACH"));
		wordBank.add(new Phrase("SIP"));
		wordBank.add(new Phrase("CHIME"));
		wordBank.add(new Phrase("BLOSSOM"));
		wordBank.add(new Phrase("BLUR"));
		wordBank.add(new Phrase("WISH"));
		wordBank.add(new Phrase("WHIPLASH"));
		wordBank.add(new Phrase("BEANSTALK"));
		wordBank.add(new Phrase("DARTS"));
		// This entry uses a typographic apostrophe, while IT'S A JOKE and I CAN'T GET UP use the
		// plain one. getPhrase returns the text unchanged, so that character is exactly what
		// callers receive.
		wordBank.add(new Phrase("CROW’S NEST"));
		wordBank.add(new Phrase("TIPTOP"));
		wordBank.add(new Phrase("STEP-DAUGHTER"));
		wordBank.add(new Phrase("DRESS SHIRT"));
		wordBank.add(new Phrase("TWITTERPATED"));
		wordBank.add(new Phrase("THROUGH"));
		wordBank.add(new Phrase("FEUDALISM"));
		wordBank.add(new Phrase("BLUEPRINT"));
		wordBank.add(new Phrase("THINK"));
		wordBank.add(new Phrase("INN"));
		wordBank.add(new Phrase("BLIMP"));
		wordBank.add(new Phrase("APPLAUSE"));
		wordBank.add(new Phrase("CAPITALISM"));
		wordBank.add(new Phrase("PINCH"));
		wordBank.add(new Phrase("BRAINSTORM"));
		wordBank.add(new Phrase("HALF"));
		wordBank.add(new Phrase("MAST"));
		wordBank.add(new Phrase("SCUFF MARK"));
		wordBank.add(new Phrase("RUNT"));
		wordBank.add(new Phrase("CUFF"));
		wordBank.add(new Phrase("RIDDLE"));
		wordBank.add(new Phrase("FORTNIGHT"));
		wordBank.add(new Phrase("SCRAMBLE"));
		wordBank.add(new Phrase("HANDWRITING"));
		wordBank.add(new Phrase("FANCY"));
		wordBank.add(new Phrase("EBONY AND IVORY"));
		wordBank.add(new Phrase("FLUSH"));
		wordBank.add(new Phrase("POPULATION"));
		wordBank.add(new Phrase("ORGAN"));
		wordBank.add(new Phrase("BOOTH"));
		wordBank.add(new Phrase("HATCH"));
		wordBank.add(new Phrase("FLANNEL"));
		wordBank.add(new Phrase("TAXI CAB"));
		wordBank.add(new Phrase("STANDING OVATION"));
		wordBank.add(new Phrase("ALARM CLOCK"));
		wordBank.add(new Phrase("MONEY"));
		wordBank.add(new Phrase("WALLET"));
		wordBank.add(new Phrase("BALLPOINT PEN"));
		wordBank.add(new Phrase("SPY"));
		wordBank.add(new Phrase("ACNE"));
		wordBank.add(new Phrase("AUNT"));
		wordBank.add(new Phrase("PAWN"));
		wordBank.add(new Phrase("PUZZLE PIECE"));
		wordBank.add(new Phrase("BLUE JEANS"));
		wordBank.add(new Phrase("TENNIS SHOES"));
		wordBank.add(new Phrase("BANISTER"));
		wordBank.add(new Phrase("OUTER SPACE"));
		wordBank.add(new Phrase("TWIG"));
		wordBank.add(new Phrase("DOGHOUSE"));
		wordBank.add(new Phrase("STRIPE"));
		wordBank.add(new Phrase("NIGHTMARE"));
		wordBank.add(new Phrase("BITE"));
		wordBank.add(new Phrase("BEDSPREAD"));
		wordBank.add(new Phrase("SPRING"));
		wordBank.add(new Phrase("BONNET"));
		wordBank.add(new Phrase("FLOCK"));
		wordBank.add(new Phrase("SPRINKLER"));
		wordBank.add(new Phrase("LAUGH"));
		wordBank.add(new Phrase("LIVING ROOM"));
		wordBank.add(new Phrase("INTERNET"));
		wordBank.add(new Phrase("SEESAW"));
		wordBank.add(new Phrase("GOBLIN"));
		wordBank.add(new Phrase("CLOUD"));
		wordBank.add(new Phrase("GLUE STICK"));
		wordBank.add(new Phrase("RECYCLE"));
		wordBank.add(new Phrase("RIB"));
		wordBank.add(new Phrase("PAPERBACK"));
		wordBank.add(new Phrase("FETCH"));
		wordBank.add(new Phrase("DANCE"));
		wordBank.add(new Phrase("DOCK"));
		wordBank.add(new Phrase("DOLLAR"));
		wordBank.add(new Phrase("PUPPET"));
		wordBank.add(new Phrase("PRIZE"));
		wordBank.add(new Phrase("CELLO"));
		wordBank.add(new Phrase("CHRISTMAS CAROLERS"));
		wordBank.add(new Phrase("PAPERBACK"));
		wordBank.add(new Phrase("SHIPWRECK"));
		wordBank.add(new Phrase("CLOUD"));
		wordBank.add(new Phrase("GLUE STICK"));
		wordBank.add(new Phrase("EARACHE"));
		wordBank.add(new Phrase("FOIL"));
		wordBank.add(new Phrase("ROBE"));
		wordBank.add(new Phrase("HURDLE"));
		wordBank.add(new Phrase("DENTIST"));
		wordBank.add(new Phrase("ROBOT"));
		wordBank.add(new Phrase("CRUMB"));
		wordBank.add(new Phrase("FETCH"));
		wordBank.add(new Phrase("DANCE"));
		wordBank.add(new Phrase("DOCK"));
		wordBank.add(new Phrase("PUPPET"));
		wordBank.add(new Phrase("HUDDLE"));
		wordBank.add(new Phrase("BUNK BED"));
		wordBank.add(new Phrase("FIREFIGHTER"));
		wordBank.add(new Phrase("PIGPEN"));
		wordBank.add(new Phrase("LETTER OPENER"));
		wordBank.add(new Phrase("BOWTIE"));
		wordBank.add(new Phrase("EASEL"));
		wordBank.add(new Phrase("BASEBOARDS"));
		wordBank.add(new Phrase("FIDDLE"));
		wordBank.add(new Phrase("FLUTE"));
		wordBank.add(new Phrase("IPOD"));
		wordBank.add(new Phrase("RATTLE"));
		wordBank.add(new Phrase("DATE"));
		wordBank.add(new Phrase("CLAW"));
		wordBank.add(new Phrase("GRILL"));
		wordBank.add(new Phrase("BEACH HOUSE"));
		wordBank.add(new Phrase("SKIING"));
		wordBank.add(new Phrase("CAMPING"));
		wordBank.add(new Phrase("RIVER"));
		wordBank.add(new Phrase("SUNSCREEN"));
		wordBank.add(new Phrase("AIRPORT"));
		wordBank.add(new Phrase("RAINFOREST"));
		wordBank.add(new Phrase("PACKING"));
		wordBank.add(new Phrase("LUGGAGE"));
		wordBank.add(new Phrase("SUMMER"));
		wordBank.add(new Phrase("DISNEYLAND"));
		wordBank.add(new Phrase("LAKE"));
		wordBank.add(new Phrase("AFRICA"));
		wordBank.add(new Phrase("SIGHTSEEING"));
		wordBank.add(new Phrase("RESORT"));
		wordBank.add(new Phrase("AMERICA"));
		wordBank.add(new Phrase("SLEEPING BAG"));
		wordBank.add(new Phrase("ISLAND"));
		wordBank.add(new Phrase("MOUNTAIN BIKING"));
		wordBank.add(new Phrase("HOTEL"));
		wordBank.add(new Phrase("MAP"));
		wordBank.add(new Phrase("CAMERA"));
		wordBank.add(new Phrase("TOUR GUIDE"));
		wordBank.add(new Phrase("AIRPLANE"));
		wordBank.add(new Phrase("LAYOVER"));
		wordBank.add(new Phrase("BUG SPRAY"));
		wordBank.add(new Phrase("RELAX"));
		wordBank.add(new Phrase("SNOWBOARDING"));
		wordBank.add(new Phrase("TOURIST"));
		wordBank.add(new Phrase("CANADA"));
		wordBank.add(new Phrase("SCENERY"));
		wordBank.add(new Phrase("KAYAK"));
		wordBank.add(new Phrase("MOVIE"));
		wordBank.add(new Phrase("HIKING"));
		wordBank.add(new Phrase("STROLL"));
		wordBank.add(new Phrase("SWIMMING POOL"));
		wordBank.add(new Phrase("ROME"));
		wordBank.add(new Phrase("SNOW CONE"));
		wordBank.add(new Phrase("BINOCULARS"));
		wordBank.add(new Phrase("SHOPPING"));
		wordBank.add(new Phrase("JUNE"));
		wordBank.add(new Phrase("CONDO"));
		wordBank.add(new Phrase("HAWAII"));
		wordBank.add(new Phrase("CORAL REEF"));
		wordBank.add(new Phrase("PARTY"));
		wordBank.add(new Phrase("SUITCASE"));
		wordBank.add(new Phrase("HONEYMOON"));
		wordBank.add(new Phrase("SAFARI"));
		wordBank.add(new Phrase("AIRLINE"));
		wordBank.add(new Phrase("HOLIDAY"));
		wordBank.add(new Phrase("FIRST CLASS"));
		wordBank.add(new Phrase("FAMILY REUNION"));
		wordBank.add(new Phrase("SURFBOARD"));
		wordBank.add(new Phrase("SCUBA DIVING"));
		wordBank.add(new Phrase("BACKPACKING"));
		wordBank.add(new Phrase("JAPAN"));
		wordBank.add(new Phrase("CALENDAR"));
		wordBank.add(new Phrase("HOT WATER"));
		wordBank.add(new Phrase("PAINT"));
		wordBank.add(new Phrase("TENNIS RACQUET"));
		wordBank.add(new Phrase("MAGNETS"));
		wordBank.add(new Phrase("DESK"));
		wordBank.add(new Phrase("HAIRSPRAY"));
		wordBank.add(new Phrase("PRINTER"));
		wordBank.add(new Phrase("TRASH CAN"));
		wordBank.add(new Phrase("WASHING MACHINE"));
		wordBank.add(new Phrase("CELL PHONE"));
		wordBank.add(new Phrase("SWEATER"));
		wordBank.add(new Phrase("SHOES"));
		wordBank.add(new Phrase("BUTTON"));
		wordBank.add(new Phrase("HAND SOAP"));
		wordBank.add(new Phrase("TOILET PAPER"));
		wordBank.add(new Phrase("PIANO"));
		wordBank.add(new Phrase("MIRROR"));
		wordBank.add(new Phrase("CRAYONS"));
		wordBank.add(new Phrase("PICTURE FRAME"));
		wordBank.add(new Phrase("SKIRT"));
		wordBank.add(new Phrase("FLOWER"));
		wordBank.add(new Phrase("SPEAKERS"));
		wordBank.add(new Phrase("GARAGE"));
		wordBank.add(new Phrase("DOORMAT"));
		wordBank.add(new Phrase("STAPLER"));
		wordBank.add(new Phrase("HAND LOTION"));
		wordBank.add(new Phrase("TOWEL"));
		wordBank.add(new Phrase("BANISTER"));
		wordBank.add(new Phrase("BOOTS"));
		wordBank.add(new Phrase("BOOK"));
		wordBank.add(new Phrase("VEST"));
		wordBank.add(new Phrase("SUNGLASSES"));
		wordBank.add(new Phrase("LIGHT SWITCH"));
		wordBank.add(new Phrase("HEADBAND"));
		wordBank.add(new Phrase("SCISSORS"));
		wordBank.add(new Phrase("PILLOW"));
		wordBank.add(new Phrase("MAGAZINE"));
		wordBank.add(new Phrase("SOFA"));
		wordBank.add(new Phrase("UMBRELLA"));
		wordBank.add(new Phrase("SOCKS"));
		wordBank.add(new Phrase("SHAMPOO"));
		wordBank.add(new Phrase("SCARF"));
		wordBank.add(new Phrase("CHIMNEY"));
		wordBank.add(new Phrase("WATERING CAN"));
		wordBank.add(new Phrase("CRIB"));
		wordBank.add(new Phrase("DUSTPAN"));
		wordBank.add(new Phrase("PURSE"));
		wordBank.add(new Phrase("JEWELRY"));
		wordBank.add(new Phrase("FRONT PORCH"));
		wordBank.add(new Phrase("MAILBOX"));
		wordBank.add(new Phrase("IRON"));
		wordBank.add(new Phrase("ERASER"));
		wordBank.add(new Phrase("DOORWAY"));
		wordBank.add(new Phrase("DOOR KNOB"));
		wordBank.add(new Phrase("PAPERCLIP"));
		wordBank.add(new Phrase("DVD"));
		wordBank.add(new Phrase("NECKTIE"));
		wordBank.add(new Phrase("TV"));
		wordBank.add(new Phrase("SHOVEL"));
		wordBank.add(new Phrase("BED"));
		wordBank.add(new Phrase("VASE"));
		wordBank.add(new Phrase("STATIONERY"));
		wordBank.add(new Phrase("DOG LEASH"));
		wordBank.add(new Phrase("CANDLE"));
		wordBank.add(new Phrase("LUNCHBOX"));
		wordBank.add(new Phrase("PHOTOGRAPH"));
		wordBank.add(new Phrase("SPONGE"));
		wordBank.add(new Phrase("BROOM"));
		wordBank.add(new Phrase("TOWER"));
		wordBank.add(new Phrase("STAMPS"));
		wordBank.add(new Phrase("COMPUTER"));
		wordBank.add(new Phrase("KITCHEN"));
		wordBank.add(new Phrase("STAIRS"));
		wordBank.add(new Phrase("VIDEO CAMERA"));
		wordBank.add(new Phrase("BATHROOM"));
		wordBank.add(new Phrase("BATTERIES"));
		wordBank.add(new Phrase("CLEANING"));
		wordBank.add(new Phrase("CAT"));
		wordBank.add(new Phrase("DOG"));
		wordBank.add(new Phrase("HEDGEHOG"));
		wordBank.add(new Phrase("COW"));
		wordBank.add(new Phrase("RAT"));
		wordBank.add(new Phrase("CHICKEN"));
		wordBank.add(new Phrase("TIGER"));
		wordBank.add(new Phrase("COUGAR"));
		wordBank.add(new Phrase("CROCODILE"));
		wordBank.add(new Phrase("OTTER"));
		wordBank.add(new Phrase("PENGUIN"));
		wordBank.add(new Phrase("GROUNDHOG"));
		wordBank.add(new Phrase("DOLPHIN"));
		wordBank.add(new Phrase("FISH"));
		wordBank.add(new Phrase("RABBIT"));
		wordBank.add(new Phrase("REINDEER"));
		wordBank.add(new Phrase("WOLF"));
		wordBank.add(new Phrase("SANTA"));
		wordBank.add(new Phrase("WHALE"));
		wordBank.add(new Phrase("TUNA"));
		wordBank.add(new Phrase("SHRIMP"));
		wordBank.add(new Phrase("DRAGON"));
		wordBank.add(new Phrase("UNICORN"));
		wordBank.add(new Phrase("BULLDOG"));
		wordBank.add(new Phrase("PONY"));
		wordBank.add(new Phrase("SHARK"));
		wordBank.add(new Phrase("CAMEL"));
		wordBank.add(new Phrase("HORSE"));
		wordBank.add(new Phrase("PANDA"));
		wordBank.add(new Phrase("BUFFALO"));
		wordBank.add(new Phrase("PLATYPUS"));
		wordBank.add(new Phrase("LADYBUG"));
		wordBank.add(new Phrase("SKUNK"));
		wordBank.add(new Phrase("BEAVER"));
		wordBank.add(new Phrase("BAT"));
		wordBank.add(new Phrase("BIRD"));
		wordBank.add(new Phrase("CLOWNFISH"));
		wordBank.add(new Phrase("OWL"));
		wordBank.add(new Phrase("LION"));
		wordBank.add(new Phrase("TURTLE"));
		wordBank.add(new Phrase("FROG"));
		wordBank.add(new Phrase("ZEBRA"));
		wordBank.add(new Phrase("FOX"));
		wordBank.add(new Phrase("SPIDER"));
		wordBank.add(new Phrase("CRAB"));
		wordBank.add(new Phrase("SQUIRREL"));
		wordBank.add(new Phrase("DUCK"));
		wordBank.add(new Phrase("SANDWICH"));
		wordBank.add(new Phrase("PIZZA"));
		wordBank.add(new Phrase("CHEESE"));
		wordBank.add(new Phrase("MILK"));
		wordBank.add(new Phrase("TOAST"));
		wordBank.add(new Phrase("APPLE PIE"));
		wordBank.add(new Phrase("EGG"));
		wordBank.add(new Phrase("NOODLES"));
		wordBank.add(new Phrase("CORN"));
		wordBank.add(new Phrase("SALAD"));
		wordBank.add(new Phrase("FREEZE"));
		wordBank.add(new Phrase("BANANA"));
		wordBank.add(new Phrase("MEATBALLS"));
		wordBank.add(new Phrase("CAKE"));
		wordBank.add(new Phrase("APPLE"));
		wordBank.add(new Phrase("ORANGE"));
		wordBank.add(new Phrase("BREAD"));
		wordBank.add(new Phrase("MUSHROOM"));
		wordBank.add(new Phrase("SUSHI"));
		wordBank.add(new Phrase("NAPKIN"));
		wordBank.add(new Phrase("BEEF"));
		wordBank.add(new Phrase("PIG"));
		wordBank.add(new Phrase("PORK"));
		wordBank.add(new Phrase("FORK"));
		wordBank.add(new Phrase("SPOON"));
		wordBank.add(new Phrase("PAN"));
		wordBank.add(new Phrase("HOT DOG"));
		wordBank.add(new Phrase("POPCORN"));
		wordBank.add(new Phrase("PANCAKE"));
		wordBank.add(new Phrase("TACO"));
		wordBank.add(new Phrase("STRAWBERRY"));
		wordBank.add(new Phrase("DOUGHNUT"));
		wordBank.add(new Phrase("WAFFLE"));
		wordBank.add(new Phrase("BAGEL"));
		wordBank.add(new Phrase("BAKE"));
		wordBank.add(new Phrase("SHAKESPEARE"));
		wordBank.add(new Phrase("MARK TWAIN"));
		wordBank.add(new Phrase("BILL GATES"));
		wordBank.add(new Phrase("STEVE JOBS"));
		wordBank.add(new Phrase("LEONARDO DA VINCI"));
		wordBank.add(new Phrase("THE BEATLES"));
		wordBank.add(new Phrase("MICHAEL JORDAN"));
		wordBank.add(new Phrase("ISAAC NEWTON"));
		wordBank.add(new Phrase("MICHAEL JACKSON"));
		wordBank.add(new Phrase("ANNE FRANK"));
		wordBank.add(new Phrase("ERNEST HEMINGWAY"));
		wordBank.add(new Phrase("BARACK OBAMA"));
		wordBank.add(new Phrase("J.K ROWLING"));
		wordBank.add(new Phrase("MAGIC"));
		wordBank.add(new Phrase("WILL SMITH"));
		wordBank.add(new Phrase("BABY"));
		wordBank.add(new Phrase("CHURCH"));
		wordBank.add(new Phrase("BAG"));
		wordBank.add(new Phrase("TELEPHONE"));
		wordBank.add(new Phrase("JELLY"));
		wordBank.add(new Phrase("EYE"));
		wordBank.add(new Phrase("SCHOOL"));
		wordBank.add(new Phrase("WATER"));
		wordBank.add(new Phrase("FIRE"));
		wordBank.add(new Phrase("TEACHER"));
		wordBank.add(new Phrase("BELT"));
		wordBank.add(new Phrase("MUD"));
		wordBank.add(new Phrase("SEASHELL"));
		wordBank.add(new Phrase("GUM"));
		wordBank.add(new Phrase("DOCTOR"));
		wordBank.add(new Phrase("LAWYER"));
		wordBank.add(new Phrase("HAPPY"));
		wordBank.add(new Phrase("PAJAMAS"));
		wordBank.add(new Phrase("KITE"));
		wordBank.add(new Phrase("HOMEWORK"));
		wordBank.add(new Phrase("DRESS"));
		wordBank.add(new Phrase("BIRTHDAY"));
		wordBank.add(new Phrase("TREE"));
		wordBank.add(new Phrase("BOAT"));
		wordBank.add(new Phrase("CHAIR"));
		wordBank.add(new Phrase("KEY"));
		wordBank.add(new Phrase("PENCIL"));
		wordBank.add(new Phrase("CLOCK"));
		wordBank.add(new Phrase("PENNY"));
		wordBank.add(new Phrase("RAINBOW"));
		wordBank.add(new Phrase("NOSE"));
		wordBank.add(new Phrase("FOOTBALL"));
		wordBank.add(new Phrase("SOCCER"));
		wordBank.add(new Phrase("BASKETBALL"));
		wordBank.add(new Phrase("TENNIS"));
		wordBank.add(new Phrase("MOON"));
		wordBank.add(new Phrase("SUN"));
		wordBank.add(new Phrase("STAR"));
		wordBank.add(new Phrase("SKY"));
		wordBank.add(new Phrase("OCEAN"));
		wordBank.add(new Phrase("DESK"));
		wordBank.add(new Phrase("FLAG"));
		wordBank.add(new Phrase("NINJA"));
		wordBank.add(new Phrase("PIRATE"));
		wordBank.add(new Phrase("PICNIC"));
		wordBank.add(new Phrase("HAIR"));
		wordBank.add(new Phrase("ZOO"));
		wordBank.add(new Phrase("BOTTLE"));
		wordBank.add(new Phrase("PAPER"));
		wordBank.add(new Phrase("PARK"));
		wordBank.add(new Phrase("FOREHEAD"));
		wordBank.add(new Phrase("CLOWN"));
		wordBank.add(new Phrase("NIGHT"));
		wordBank.add(new Phrase("DAY"));
		wordBank.add(new Phrase("MOP"));
		wordBank.add(new Phrase("SQUARE"));
		wordBank.add(new Phrase("CIRCLE"));
		wordBank.add(new Phrase("FOG"));
		wordBank.add(new Phrase("STRAW"));
		wordBank.add(new Phrase("GIRL"));
		wordBank.add(new Phrase("BOY"));
		wordBank.add(new Phrase("NEW"));
		wordBank.add(new Phrase("OLD"));
		wordBank.add(new Phrase("RADIO"));
		wordBank.add(new Phrase("TORNADO"));
		wordBank.add(new Phrase("HURRICANE"));
		wordBank.add(new Phrase("TSUNAMI"));
		wordBank.add(new Phrase("GUITAR"));
		wordBank.add(new Phrase("BASE"));
		wordBank.add(new Phrase("WEDDING"));
		wordBank.add(new Phrase("TRIANGLE"));
		wordBank.add(new Phrase("MUSIC"));
		wordBank.add(new Phrase("HUNGRY"));
		wordBank.add(new Phrase("THUNDER"));
		wordBank.add(new Phrase("PLATE"));
		wordBank.add(new Phrase("GLASSES"));
		wordBank.add(new Phrase("SNOW"));
		wordBank.add(new Phrase("DICTIONARY"));
		wordBank.add(new Phrase("COOKING"));
		wordBank.add(new Phrase("CHOCOLATE"));
		wordBank.add(new Phrase("TREE HOUSE"));
		wordBank.add(new Phrase("SUPERHERO"));
		// Keep this as the last add, because the count is taken from size() once, right after it.
		// An entry added later would not be counted, so the count would hit zero while that entry
		// was still unflagged. The cycle would then reset before every entry had been drawn.
		wordBank.add(new Phrase("ELEVATOR"));
		
		// initially all phrases should be unused
		phrasesLeft = wordBank.size();
	}
	
	/**
	 * @return a string chosen randomly from the bank
	 */
	public String getRandomPhrase() {
		// Assigned on both branches below, so it always holds a value at the single return.
		String phrase;
		
		// if there are no more phrases, reset all
		if (phrasesLeft == 0) {
			// A count of zero means every entry has been flagged. Resetting here clears all flags
			// and restores the count to the list size, so the next call draws from the full list
			// again.
			resetPhrases();
			// This call returns the notice rather than a phrase. Without outside calls to
			// resetPhrases, a caller sees 457 phrases, then this text, then another 457 phrases,
			// and so on.
			phrase = "No more phrases =(";
		}
		else {
			// get a random index from the phrases array
			// if index is used get another one, if not we have found a good phrase
			int index;
			// Draws a random index and keeps redrawing until it lands on an unflagged entry. The
			// loop ends only because a count above zero means at least one entry is unflagged; if
			// the count ever exceeded the number of unflagged entries, it would never stop. It
			// also needs more draws as entries run out: with one unflagged entry left among 457, a
			// uniform draw hits it with a 1 in 457 chance.
			do {
				// The cast drops the fractional part, so 12.7 becomes 12. A value below the list
				// size therefore maps to an index from 0 to 456.
				index = (int) sketch.random(wordBank.size());
			} while (wordBank.get(index).isUsed());
			// Flagging before returning keeps this entry out of every later draw until
			// resetPhrases runs. This flag and the decrement below must happen together to keep
			// the count equal to the number of unflagged entries.
			wordBank.get(index).used();
			// Counts down from 457. When it reaches 0, the next call takes the reset branch
			// instead of entering the drawing loop.
			phrasesLeft--;
			// Reads the text at the same index that was just flagged, so the returned phrase and
			// the flagged entry always match.
			phrase = wordBank.get(index).getPhrase();
		}
		
		// Either a phrase from the list or the notice string; never null, since every stored text
		// is a non-null literal.
		return phrase;
	}
	
	/**
	 * sets all phrases to unused
	 */
	public void resetPhrases() {
		// Clears the flag on every entry, duplicates included, without changing the list. The
		// method is public, so a caller can start a new cycle early, which forgets which entries
		// were already drawn.
		for (Phrase p: wordBank) p.reset();
		// Restoring the count after clearing the flags keeps it equal to the number of unflagged
		// entries, which the drawing loop relies on to end. Example: after 100 draws the count is
		// 357; here it returns to 457 along with all flags.
		phrasesLeft = wordBank.size();
	}
	
	/**
	 * inner class to hold phrases
	 */
	private class Phrase {
		/**
		 * The text exactly as passed to the constructor; nothing in this class changes its case or
		 * trims it.
		 */
		private String words;
		/**
		 * True from the draw that returns this entry until the next resetPhrases; the drawing loop
		 * reads it to reject an index.
		 */
		private boolean used;
		
		/**
		 * constructor
		 * @param words - phrase
		 */
		Phrase(String words) {
			this.words = words;
			// A new entry starts unflagged, which is why the constructor can set the count to the
			// full list size without checking each entry.
			used = false;
		}
		
		/**
		 * @return true if phrase has been used already
		 */
		boolean isUsed() { return used; }
		
		// marks phrase as used
		void used() { used = true; }
		
		// resets phrase so it can be used again
		void reset() { used = false; }
		
		// returns string phrase (all uppercase)
		String getPhrase() {
			// Returns the stored text unchanged; any uppercase form comes from the literals in the
			// WordBank constructor, not from this method.
			return words;
		}
	}
}
