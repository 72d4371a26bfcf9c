package com.dramelor.hskmagic.model;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

/**
 * This extends the SQLCipher helper rather than Android's stock one, so these rows go into a
 * SQLCipher database.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

  // Seeds the entries table with level-0 vocabulary rows.
  private void readInLevel0Content( SQLiteDatabase db ) {
  	// VALUES names no columns, so every row must supply exactly 37 values in the entries table's
  	// own column order. Adding, dropping or reordering a column in that table breaks each of these
  	// inserts.
  	db.execSQL("INSERT INTO entries VALUES('0','爱情','aiqing','ai4qing2','àiqíng 爱情 (HSK4) (romantic) love','àiqíng','(romantic) love','我最长的“爱情”是四个月','Wǒ zuìcháng de “àiqíng” shì sì ge yuè','My longest “romantic relationship” lasted four months','','','','','','','-1',0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
  	// Apostrophes inside the SQL string literals are doubled (It''s) so they are not read as the
  	// end of the string. A \" is only a Java escape and reaches SQLite as a plain double quote,
  	// which needs no SQL escaping.
  	db.execSQL("INSERT INTO entries VALUES('0','八','ba','ba1','bā  八  (HSK1)  eight','bā','eight','现在是\"八\"点一刻','Xiànzài shì “bā” diǎn yí kè','It''s a quarter past \"eight\"',NULL,NULL,NULL,NULL,NULL,NULL,-2,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
  	db.execSQL("INSERT INTO entries VALUES('0','爸爸','baba','ba4ba5','bàba  爸爸  (HSK1)  Dad','bàba','Dad','我\"爸爸\"很忙','Wǒ “bàba” hěn máng','My \"father\" is busy',NULL,NULL,NULL,NULL,NULL,NULL,-3,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
  	db.execSQL("INSERT INTO entries VALUES('0','杯子','beizi','bei1zi5','bēizi  杯子  (HSK1)  cup; glass','bēizi','cup; glass',' \"杯子\"在桌上',' \"Bēizi\" zài zhuō shàng','The \"cup\" is on the table.',NULL,NULL,NULL,NULL,NULL,NULL,-4,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
  	db.execSQL("INSERT INTO entries VALUES('0','北京','beijing','Bei3jing1','Běijīng  北京  (HSK1)  Beijing','Běijīng','Beijing','我是在\"北京\"学习中文的','Wǒ shì zài “Běijīng” xuéxí Zhōngwén de','I studied Chinese in \"Beijing\".',NULL,NULL,NULL,NULL,NULL,NULL,-5,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
  	db.execSQL("INSERT INTO entries VALUES('0','本','ben','ben3','běn  本  (HSK1)  measure word for books','běn','measure word for books','这\"本\"课本很好','Zhè \"běn\" kèběn hěn hǎo','This is a good \"measure word for books\" textbook.',NULL,NULL,NULL,NULL,NULL,NULL,-6,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
  	// This entry has no example sentence, so the three sentence fields hold NULL instead of text.
  	db.execSQL("INSERT INTO entries VALUES('0','不客气','bu keqi','bu2 ke4qi5','bú kèqi  不客气  (HSK1)  you''re welcome; don''t be polite','bú kèqi','you''re welcome; don''t be polite',NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,-7,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
  	db.execSQL("INSERT INTO entries VALUES('0','不','bu','bu4','bù  不  (HSK1)  no; not','bù','no; not',' \"不\"，我\"不\"是！你才是！',' “Bù”, wǒ “bú” shì! Nǐ cái shì!',' \"No\" I''m \"not\"; you are!',NULL,NULL,NULL,NULL,NULL,NULL,-8,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
  	db.execSQL("INSERT INTO entries VALUES('0','菜','cai','cai4','cài  菜  (HSK1)  dish (type of food); vegetables','cài','dish (type of food); vegetables','你想吃法国\"菜\"，日本\"菜\"还是中国\"菜\"？','Nǐ xiǎng chī Fǎguó “cài”, Rìběn “cài” háishì Zhōngguó “cài”?','Do you want to eat French, Japanese or Chinese \"food\"?',NULL,NULL,NULL,NULL,NULL,NULL,-9,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
  	db.execSQL("INSERT INTO entries VALUES('0','茶','cha','cha2','chá  茶  (HSK1)  tea','chá','tea','请给我一杯\"茶\"','Qǐng gěi wǒ yì bēi “chá”','A cup of \"tea\", please.',NULL,NULL,NULL,NULL,NULL,NULL,-10,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
  	db.execSQL("INSERT INTO entries VALUES('0','吃','chi','chi1','chī  吃  (HSK1)  eat','chī','eat','您\"吃\"肉吗?','Nín \"chī\" ròu ma?','Do you \"eat\" meat?',NULL,NULL,NULL,NULL,NULL,NULL,-11,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
  	db.execSQL("INSERT INTO entries VALUES('0','出租车','chuzuche','chu1zu1che1','chūzūchē  出租车  (HSK1)  taxi; cab','chūzūchē','taxi; cab',' \"出租车\"到了。',' “Chūzūchē” dào le','The \"taxi\" has arrived',NULL,NULL,NULL,NULL,NULL,NULL,-12,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
  	db.execSQL("INSERT INTO entries VALUES('0','打电话','da dianhua','da3 dian4hua4','dǎ diànhuà  打电话  (HSK1)  make a phone call','dǎ diànhuà','make a phone call','明早九点给我\"打电话\"','Míngzǎo jiǔ diǎn gěi wǒ “dǎ diànhuà”',' \"Call\" me at 9 tomorrow morning',NULL,NULL,NULL,NULL,NULL,NULL,-13,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
  	db.execSQL("INSERT INTO entries VALUES('0','大','da','da4','dà  大  (HSK1)  big; large','dà','big; large','非洲是一块非常\"大\"的大陆','Fēizhōu shì yí kuài fēicháng “dà” de dàlù','Africa is a very \"large\" continent.',NULL,NULL,NULL,NULL,NULL,NULL,-14,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
  	db.execSQL("INSERT INTO entries VALUES('0','的','de','de5','de  的  (HSK1)  indicates possession, like adding ''s to a noun','de','indicates possession, like adding ''s to a noun','他只是一个三岁\"的\"孩子','Tā zhǐ shì yí ge sān suì “de” háizi','He is only a child \"of\" three.',NULL,NULL,NULL,NULL,NULL,NULL,-15,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");
  	db.execSQL("INSERT INTO entries VALUES('0','点','dian','dian3','diǎn  点  (HSK1)  a dot; a little; o''clock','diǎn','a dot; a little; o''clock','您几点起床？8\"点\"','Nín jǐ diǎn qǐchuáng? 8 \"Diǎn\".','When do you get up? Eight \"o''clock\".',NULL,NULL,NULL,NULL,NULL,NULL,-16,0,0,0,0,0,0,0,0,0,0,0,0,NULL,NULL,NULL,NULL,NULL,NULL,NULL,0);");

  }
}
