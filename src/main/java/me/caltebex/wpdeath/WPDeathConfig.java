/*
 * Manages a YAML file of death-message lists under plugins/WPDeath/. checkConfig creates the
 * directory and file and fills in defaults only when the file is missing, so an existing file is
 * left as it is. Every read and write goes through load, which builds a fresh Configuration from
 * disk each time, so readList sees the file's current contents and each write reloads, sets one
 * key and saves. readList returns one random entry of a list, and colorize turns ampersand codes
 * into section-sign color codes; the %player%, %attacker%, %item% and %opponent% placeholders are
 * not replaced here.
 */
package me.caltebex.wpdeath;

import java.io.File;
import java.util.List;
import java.util.Random;
import java.util.logging.Logger;

import org.bukkit.util.config.Configuration;

public class WPDeathConfig {
	
	public static final Logger log = Logger.getLogger("WPDeath");
	
	public String configDir = "plugins/WPDeath/";
	/**
	 * Built once from configDir's initial value, so assigning configDir later does not move this
	 * file.
	 */
	File configFile = new File(configDir + "config.yml");
	
	/**
	 * Written into the file under WPDeath.version by setDefaults; nothing here compares it with
	 * the stored value.
	 */
	public Double version = 0.5;
	
	public void checkConfig(){
		File file = new File(this.configDir);
		// The boolean result of mkdir is ignored, so an already existing directory is not treated
		// as an error.
		file.mkdir();
		
		if (!configFile.exists()){
			log.info("[WPDeath] Creating new config file!");
			try{
				// Defaults are written only right after creation; an exception part way through
				// stops the remaining writes and is only printed, leaving a partly filled file.
				configFile.createNewFile();
				this.setDefaults();
			}
			catch (Exception ex){
				ex.printStackTrace();
			}
		}
	}
	
	/**
	 * This reads the file from disk on every call and returns null if that fails.
	 */
	public Configuration load(){
		Configuration config;
		try{
			config = new Configuration(configFile);
			config.load();
			return config;
		} catch (Exception e){
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Returns null when the file cannot be loaded, the key is absent, or the list is empty;
	 * otherwise returns an entry chosen uniformly with a new Random for each call.
	 */
	public String readList(String root){
		Configuration config = this.load();
		
		Random rand = new Random();
		
		// Passing null as the default makes a missing key come back as null, which the next check
		// handles.
		List<String> items = config == null ? null : config.getStringList(root, null);
		if (items == null || items.isEmpty()) {
			return null;
		}
		
		// With two entries the index is 0 or 1.
		return items.get(rand.nextInt(items.size()));
	}
	
	/**
	 * Only one hex character after & is matched, so "&E%player% " becomes "§E%player% " and "&4"
	 * becomes "§4", while "&g" or "&k" stay unchanged.
	 */
	public String colorize(String text){
		// Turn "&x" color codes into Minecraft section-sign color codes
		return text.replaceAll("(&([a-f0-9A-F]))", "§$2");
	}
	
	/**
	 * Writes the version plus 27 message lists, 28 keys in all, and each write reloads and saves
	 * the whole file, so this performs 28 load and save cycles.
	 */
	public void setDefaults(){
		// Every default message starts with the player's name in yellow, with a trailing space so
		// the following text does not run into it.
		String player = "&E%player% ";
		
		String[] PVP = new String[]{
			player + "&2was killed by &9%attacker% &2using &3%item%",
			player + "&2got beat to a pulp by &9%attacker% &2using &3%item%",
		};
		
		String[] PVPWolf = new String[]{
				player + "&2got his ankles chewed off by &9%opponent%'s &CWolf!",
				player + "&2got ripped to shreds by &9%opponent%'s &CWolf!",
		};
		
		String[] TNT = new String[]{
		player + "&2was blown to bits by a pile of &CTNT!",
		player + "&2tried to launch himself into orbit using &CTNT. &EResult: &CFailure!",
		};

		String[] Ghast = new String[]{
		player + "&2got &Cfireball'd &2by a &CGhast!",
		player + "&2got gibbed by a &CGhast!",
		};

		String[] Zombie = new String[]{
		player + "&2lost his mind to a &CZombie!",
		player + "&2became breakfast for a hungry &CZombie!",
		};

		String[] PigZombie = new String[]{
		player + "&2lost their mind to a &CPigZombie&2!",
		player + "&2angered the &CPig Zombies&2!",
		};

		String[] Skeleton = new String[]{
		player + "&2just got snipe'd by a &CSkeleton!",
		player + "&2got shot to death",
		};

		String[] Spider = new String[]{
		player + "&2got munched on by a &CSpider&2!",
		};

		String[] Slime = new String[]{
		player + "&2just got &CSlimed!",
		player + "&2discovered that &CSlime &2is not something you wear.",
		};

		String[] Giant= new String[]{
		player + "&2got stomped on by an angry &CGiant!",
		player + "&2is now a waffle.",
		};

		String[] Creeper = new String[]{
		player + "&2was blown to bits by a &CCreepy Creeping Creeper!",
		player + "&2was hugged by a friendly &CCreeper!",
		};
		
		String[] Wolf = new String[]{
				player + "&2got slaughtered by a &CWolf",
				player + "&2became lunch for a hungry &CWolf",
		};
		
		String[] Fire = new String[]{
				player + "&2died in a &Cfire!",
				player + "&2has a new, slightly charred look!",
		};
		
		String[] Lava = new String[]{
				player + "&2decided to take a bath in &Clava!",
				player + "&2discovered just how hot &Clava &2really is.",
		};
		
		String[] Fall = new String[]{
				player + "&2decided to try sky-diving without a parachute!",
				player + "&2discovered that it isn't the &Cfall &2that kills you, it's the  sudden stop at the bottom!",
		};
		
		String[] Cactus = new String[]{
				player + "&2decided to hug a &Ccactus!",
				player + "&2was turned into swiss cheese by a &Ccactus!",
		};	
		
		String[] Suffocate = new String[]{
				player + "&2successfully held his breath until he died!",
				player + "&2forgot to take a breath.",
		};	
		
		String[] Drowning = new String[]{
				player + "&2took a deep breath while under water.",
				player + "&2forgot he wasn't a fish.",
		};	
		
		String[] Lightning = new String[]{
				player + "&2got zapped by a bolt of &Elightning!",
				player + "&2now understands what an electrifying experience being outside in a storm can be.",
		};
		
		String[] theVoid = new String[]{
				player + "&2fell into the &Cvoid!",
				player + "&2discovered that the &Cvoid &2really is endless.",
		};	
		
		String[] EnderDragon = new String[]{
				player + "&2was owned by an &CEnderDragon!",
				player + "&2failed at beating the &CEnderDragon.",
		};	
		
		String[] Enderman = new String[]{
				player + "&2got killed by &CEnderman!",
				player + "&2realised the were unworthy of fighting an &CEnderman.",
		};	
		
		String[] MagmaCube = new String[]{
				player + "&2got crushed by &CMagmacube!",
				player + "&2got outnumbered by &CMagmacube.",
		};	
		
		String[] Blaze = new String[]{
				player + "&2was killed by &CBlaze.",
				player + "&2got shot by &CBlaze.",
		};	
		
		String[] Silverfish = new String[]{
				player + "&2was killed by &CSilverfish.",
				player + "&2got mauled by a &CSilverfish.",
		};	
		
		String[] CaveSpider = new String[]{
				player + "&2was killed by &CCaveSpider.",
				player + "&2got poisoned by a &CCaveSpider.",
		};	
		
		String[] Unknown = new String[]{
		player + "&2was put down by the mysterious &4Herobrine!",
		player + "&2has 'Cause Unknown' on their death certificate!",
		};
		
		// Stored as a Double, so the file holds it as a decimal number.
		this.write("WPDeath.version", this.version);
		this.write("PVP", PVP);  
		this.write("PVPWolf", PVPWolf);  
        this.write("TNT", TNT);  
        this.write("Ghast", Ghast);  
        this.write("Creeper", Creeper);  
        this.write("Spider", Spider);  
        this.write("Slime", Slime);     
        this.write("Giant", Giant);     
        this.write("Skeleton", Skeleton);  
        this.write("Zombie", Zombie);
        this.write("PigZombie", PigZombie);
        this.write("Wolf", Wolf);
        this.write("Unknown", Unknown);
        this.write("Fire", Fire);
        this.write("Lava", Lava);
        this.write("Fall", Fall);
        this.write("Cactus", Cactus);
        this.write("Suffocate", Suffocate);
        this.write("Drowning", Drowning);
        this.write("Lightning", Lightning);
        // The key is "Void" even though the variable is theVoid, because void is a reserved word
        // in Java.
        this.write("Void", theVoid);
        this.write("EnderDragon", EnderDragon);
        this.write("Enderman", Enderman);
        this.write("MagmaCube", MagmaCube);
        this.write("Blaze", Blaze);
        this.write("Silverfish", Silverfish);
        this.write("CaveSpider", CaveSpider);
	}
	
	/**
	 * If load returns null, setProperty throws a NullPointerException; when called from
	 * checkConfig, that exception is caught there and printed.
	 */
	private void write(String root, Object value){
		Configuration config = this.load();

		config.setProperty(root, value);
		
		config.save();
	}
}
