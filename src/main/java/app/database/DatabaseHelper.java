/*
 * Creates and populates an app database on first open, and hands out one shared helper object for
 * it. getInstance lazily builds a single DatabaseHelper under the class lock, with a database name
 * joined by StringCombiner.combine, a null cursor factory and version 1. SQLiteOpenHelper calls
 * onCreate only when the database file does not exist yet. onCreate then runs two statements in
 * order: one built up in a StringBuilder through many AnchorSubJsonUtils.appendLookupQ calls plus
 * createSql, and one joined by string concatenation around baseSql. onUpgrade has an empty body.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;

import strings.StringCombiner;

/**
 * SQLiteOpenHelper subclass whose callbacks hold the database's creation SQL; declared final, so
 * the schema steps in onCreate and onUpgrade cannot be changed by subclassing.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Set once during class initialization from a BeamDataUtils.resolveAndPair result joined with
     * a StringDecryptor.decrypt result. Any exception thrown there surfaces as
     * ExceptionInInitializerError on first use of the class. In the shown code it is read only in
     * onCreate, where it goes right after the first appendLookupQ piece and before all the others.
     */
    public static final String createSql = StringCombiner.combine(BeamDataUtils.resolveAndPair("", 
            "", StringDecryptor.decrypt("", 
            ""), "", ""), 
            StringDecryptor.decrypt("", 
            ""));
    
    /**
     * Also set during class initialization, from two StringDecryptor.decrypt results joined by
     * StringCombiner.combine. onCreate places it in the second statement, directly after that
     * statement's first combined piece and before the long run of further pieces.
     */
    public static final String baseSql = StringCombiner.combine(StringDecryptor.decrypt("", 
            ""), StringDecryptor.decrypt("", 
            ""));


    /**
     * The helper created by getInstance, or null until the first call. getInstance writes it under
     * the class lock, and every later getInstance call returns this object.
     */
    public static DatabaseHelper instance;
    
    /**
     * 获取数据库帮助类实例（单例模式）
     */
    public static synchronized DatabaseHelper getInstance(Context context) {
        // Check-then-create inside a static synchronized method, so two threads cannot each build
        // a helper through this path. If thread A and thread B call together, B waits for the
        // class lock, then finds the field non-null and returns A's helper.
        if (instance == null) {
            // The name is computed only on this first call. The context passed now is the one the
            // helper keeps, and contexts passed to later calls are ignored. A null factory means
            // the default cursors are used. Version 1 is what SQLiteOpenHelper compares against
            // the stored version when it opens the file.
            instance = new DatabaseHelper(context, StringCombiner.combine(
                    StringDecryptor.decrypt("", ""), 
                    StringDecryptor.decrypt("", 
                        "")),
                null, 1);
        }
        // Always the same object after the first call, whichever context later callers pass.
        return instance;
    }
      
    
    
    // 构造函数
    public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        // The super constructor only records its arguments and does not open or create the file.
        // Opening happens on the first getReadableDatabase or getWritableDatabase call, and
        // onCreate runs then if the file is new. SQLiteOpenHelper rejects a version below 1 with
        // IllegalArgumentException. Because the constructor is public, code can also build further
        // helpers here without going through getInstance.
        super(context, name, factory, version);
    }


    /**
     * Called by SQLiteOpenHelper inside its own transaction when it creates the database. If
     * either execSQL below throws, that transaction is rolled back and the version is not
     * recorded, so onCreate runs again on the next open. Both statements must succeed for the
     * database to count as created.
     */
    @Override
    public final void onCreate(SQLiteDatabase db) {
        // A local builder that receives pieces in call order. It is never shared, so no locking is
        // needed. Its whole contents become the first execSQL argument.
        StringBuilder finalSql = new StringBuilder();
        
        // First piece of the first statement. It is appended before createSql, so any text that
        // must lead the statement belongs in this call.
        AnchorSubJsonUtils.appendLookupQ("", 
                "", 
                StringDecryptor.decrypt("",
                        "")
            ,finalSql);
        // createSql goes between the first and second appendLookupQ pieces. Moving this line
        // changes where its text sits in the combined statement.
        finalSql.append(createSql);
        
        // 依次追加各段SQL
        AnchorSubJsonUtils.appendLookupQ("", 
            "", 
            StringDecryptor.decrypt(
                    "",
                    "")
            , finalSql);
        
        // Each further call takes the same builder, so the pieces follow one another in the order
        // of these statements. Reordering two calls swaps their text in the SQL passed to execSQL.
        AnchorSubJsonUtils.appendLookupQ("", 
                "", 
                StringDecryptor.decrypt(
                        "",
                        "")
                , finalSql);
            
        AnchorSubJsonUtils.appendLookupQ("", 
                    "", 
                    StringDecryptor.decrypt(
                            "",
                            "")
                , finalSql);
            
        AnchorSubJsonUtils.appendLookupQ("", 
                        "", 
                        StringDecryptor.decrypt(
                                "",
                                "")
                 , finalSql);
            
        AnchorSubJsonUtils.appendLookupQ("", 
                            "", 
                            StringDecryptor.decrypt(
                                    "",
                                    "")
                     , finalSql);
            
        AnchorSubJsonUtils.appendLookupQ("", 
                                "", 
                                StringDecryptor.decrypt(
                                        "",
                                        "")
                         , finalSql) ;
            
        AnchorSubJsonUtils.appendLookupQ("", 
                                    "", 
                                    StringDecryptor.decrypt(
                                            "",
                                            "")
                            ,finalSql);
            
        // Every call in this run has the same shape: two leading string arguments, one
        // StringDecryptor.decrypt result as the third, and finalSql last. Only the argument values
        // and the position in the sequence differ.
        AnchorSubJsonUtils.appendLookupQ("", 
                                        "", 
                                        StringDecryptor.decrypt(
                                                "",
                                                "")
                        ,finalSql);
            
        AnchorSubJsonUtils.appendLookupQ("", 
                                        "", 
                                        StringDecryptor.decrypt(
                                                "",
                                                "")
                         ,finalSql);
            
        AnchorSubJsonUtils.appendLookupQ("", 
                                            "", 
                                            StringDecryptor.decrypt(
                                                    "",
                                                    "")
                         ,finalSql);
            
        AnchorSubJsonUtils.appendLookupQ("", 
                                        "", 
                                        StringDecryptor.decrypt(
                                                "",
                                                "")
                         ,finalSql);
            
        AnchorSubJsonUtils.appendLookupQ("", 
                                        "", 
                                        StringDecryptor.decrypt(
                                                "",
                                                "")
                         ,finalSql);
            
        AnchorSubJsonUtils.appendLookupQ("", 
                                                "", 
                                                StringDecryptor.decrypt(
                                                        "",
                                                        "")
                         ,finalSql);
            
        AnchorSubJsonUtils.appendLookupQ("", 
                                        "", 
                                        StringDecryptor.decrypt(
                                                "",
                                                "")
                         ,finalSql);
            
        AnchorSubJsonUtils.appendLookupQ("", 
                                        "", 
                                        StringDecryptor.decrypt(
                                                "",
                                                "")
                         ,finalSql);
            
            
        AnchorSubJsonUtils.appendLookupQ("", 
                                        "", 
                                        StringDecryptor.decrypt(
                                                "",
                                                "")
                         ,finalSql);
            
        AnchorSubJsonUtils.appendLookupQ("", 
                                        "", 
                                        StringDecryptor.decrypt(
                                                "",
                                                "")
                         ,finalSql);
            
        AnchorSubJsonUtils.appendLookupQ("", 
                                        "", 
                                        StringDecryptor.decrypt(
                                                "",
                                                "")
                         ,finalSql);
            
        AnchorSubJsonUtils.appendLookupQ("", 
                                        "", 
                                        StringDecryptor.decrypt(
                                                "",
                                                "")
                         ,finalSql);
            
        AnchorSubJsonUtils.appendLookupQ("", 
                                        "", 
                                        StringDecryptor.decrypt(
                                                "",
                                                "")
                         ,finalSql);
            
        AnchorSubJsonUtils.appendLookupQ("", 
                                        "", 
                                        StringDecryptor.decrypt(
                                                "",
                                                "")
                         ,finalSql);
            
        AnchorSubJsonUtils.appendLookupQ("", 
                                        "", 
                                        StringDecryptor.decrypt(
                                                "",
                                                "")
                         ,finalSql);
            
            
        // The indentation changes from here on, but the calls keep the same four-argument shape
        // and keep appending to the same builder in source order.
        AnchorSubJsonUtils.appendLookupQ("",
                                        "",
                                        StringDecryptor.decrypt(
                                                "",
                                                "")
                        ,finalSql);
           
        AnchorSubJsonUtils.appendLookupQ("",
                                                "",
                                                StringDecryptor.decrypt(
                                                        "",
                                                        "")
                                ,finalSql);
        
        AnchorSubJsonUtils.appendLookupQ("",
                                                    "",
                                                    StringDecryptor.decrypt(
                                                            "",
                                                            "")
                                    ,finalSql);
        
        AnchorSubJsonUtils.appendLookupQ("",
                                                        "",
                                                        StringDecryptor.decrypt(
                                                                "",
                                                                "")
                                    ,finalSql);
        
        AnchorSubJsonUtils.appendLookupQ("",
                "",
                        StringDecryptor.decrypt(
                                "",
                                "")
                                    ,finalSql);
            
        AnchorSubJsonUtils.appendLookupQ("",
                                                          "",
                                                          StringDecryptor.decrypt(
                                                                  "",
                                                                  "")
                                    ,finalSql);  
        
        AnchorSubJsonUtils.appendLookupQ("",
                                                                  "",
                                                                  StringDecryptor.decrypt(
                                                                          "",
                                                                          "")
                                    ,finalSql);  
            
        AnchorSubJsonUtils.appendLookupQ("",
                                                                          "",
                                                                          StringDecryptor.decrypt(
                                                                                  "",
                                                                                  "")
                                    ,finalSql);
                
        AnchorSubJsonUtils.appendLookupQ("",                                                                                  
                                                                                  "",
                                                                                  StringDecryptor.decrypt(
                                                                                          "",
                                                                                          "")
                                    ,finalSql);  
                    
        AnchorSubJsonUtils.appendLookupQ("",
                                                                                      "",
                                                                                      StringDecryptor.decrypt(
                                                                                              "",
                                                                                              "")
                                    ,finalSql);  
        
        AnchorSubJsonUtils.appendLookupQ("",
                                                                                          "",
                                                                                          StringDecryptor.decrypt(
                                                                                                  "",
                                                                                                  "")
                                    ,finalSql);  
        
        AnchorSubJsonUtils.appendLookupQ("",
                                                                                              "",
                                                                                              StringDecryptor.decrypt(
                                                                                                      "",
                                                                                                      "")
                                    ,finalSql);  
            
        AnchorSubJsonUtils.appendLookupQ("",
                                                                                                  "",
                                                                                                  StringDecryptor.decrypt(
                                                                                                          "",
                                                                                                          "")
                                    ,finalSql);  
    
        AnchorSubJsonUtils.appendLookupQ("",
                                                                                                      "",
                                                                                                      StringDecryptor.decrypt(
                                                                                                              "",
                                                                                                              "")
                                    ,finalSql);  
          
        AnchorSubJsonUtils.appendLookupQ("",
                                                                                                          "",
                                                                                                          StringDecryptor.decrypt(
                                                                                                                  "",
                                                                                                                  "")
                                    ,finalSql);  
          
        AnchorSubJsonUtils.appendLookupQ("",
                                                                                                              "",
                                                                                                              StringDecryptor.decrypt(
                                                                                                                      "",
                                                                                                                      "")
                                    ,finalSql);  
          
        AnchorSubJsonUtils.appendLookupQ("",
                                                                                                                  "",
                                                                                                                  StringDecryptor.decrypt(
                                                                                                                          "",
                                                                                                                          "")
                                    ,finalSql);  

        // Later calls extend the end of the statement. A new piece added here lands after
        // everything above it and before the closing text added at the first execSQL.
        AnchorSubJsonUtils.appendLookupQ("",
                "",
                StringDecryptor.decrypt(
                        "",
                        "")
                ,finalSql);

        AnchorSubJsonUtils.appendLookupQ("",
                "",
                StringDecryptor.decrypt(
                        "",
                        "")
                ,finalSql);

        AnchorSubJsonUtils.appendLookupQ("",
                "",
                StringDecryptor.decrypt(
                        "",
                        "")
                ,finalSql);

        AnchorSubJsonUtils.appendLookupQ("",
                "",
                StringDecryptor.decrypt(
                        "",
                        "")
                ,finalSql);

        AnchorSubJsonUtils.appendLookupQ("",
                "",
                StringDecryptor.decrypt(
                        "",
                        "")
                ,finalSql);

        AnchorSubJsonUtils.appendLookupQ("",
                "",
                StringDecryptor.decrypt(
                        "",
                        "")
                ,finalSql);

        AnchorSubJsonUtils.appendLookupQ("",
                "",
                StringDecryptor.decrypt(
                        "",
                        "")
                ,finalSql);

        AnchorSubJsonUtils.appendLookupQ("",
                "",
                StringDecryptor.decrypt(
                        "",
                        "")
                ,finalSql);

        AnchorSubJsonUtils.appendLookupQ("",
                "",
                StringDecryptor.decrypt(
                        "",
                        "")
                ,finalSql);

        AnchorSubJsonUtils.appendLookupQ("",
                "",
                StringDecryptor.decrypt(
                        "",
                        "")
                ,finalSql);

        AnchorSubJsonUtils.appendLookupQ("",
                "",
                StringDecryptor.decrypt(
                        "",
                        "")
                ,finalSql);

        AnchorSubJsonUtils.appendLookupQ("",
                "",
                StringDecryptor.decrypt(
                        "",
                        "")
                ,finalSql);

        // Last appendLookupQ call. The text it contributes is followed only by the combined piece
        // appended inside the execSQL call below.
        AnchorSubJsonUtils.appendLookupQ("",
                "",
                StringDecryptor.decrypt(
                        "",
                        "")
                ,finalSql);
        
        // append returns the same builder, so toString covers every piece added above plus this
        // closing one. SQLiteDatabase.execSQL runs a single statement, so the whole builder has to
        // form one statement. A failure here throws before the second execSQL, and the creation
        // transaction is rolled back.
        db.execSQL(finalSql.append(StringCombiner.combine(StringDecryptor.decrypt(
                "",
                ""), StringDecryptor.decrypt("", ""))).toString());
           
        // Second statement, built by plain concatenation: a leading combined piece, then baseSql,
        // then a long series of further StringCombiner.combine results, each joining two
        // StringDecryptor.decrypt outputs. It runs only after the first statement has succeeded.
        // If this statement fails, the first statement's effects are undone along with it by the
        // surrounding transaction.
        db.execSQL(StringCombiner.combine(StringDecryptor.decrypt("", 
                ""), 
                StringDecryptor.decrypt("", 
                        "")) + baseSql +
                StringCombiner.combine(StringDecryptor.decrypt("", 
                        "") , 
                    StringDecryptor.decrypt("", 
                            "")) +
                StringCombiner.combine(StringDecryptor.decrypt("", 
                        ""   ) , 
                    StringDecryptor.decrypt("", 
                            "")) +
                StringCombiner.combine(StringDecryptor.decrypt("", 
                        ""   ) , 
                    StringDecryptor.decrypt("", 
                            "")) +
            
                StringCombiner.combine(StringDecryptor.decrypt("", 
                        ""   ) , 
                    StringDecryptor.decrypt("", 
                            "")) +
                StringCombiner.combine(StringDecryptor.decrypt("", 
                        ""   ) , 
                    StringDecryptor.decrypt("", 
                            "")) +
                StringCombiner.combine(StringDecryptor.decrypt("", 
                        ""   ) , 
                    StringDecryptor.decrypt("", 
                            "")) +
        
                StringCombiner.combine(StringDecryptor.decrypt("", 
                        ""   ) , 
                    StringDecryptor.decrypt("", 
                            "")) +
                StringCombiner.combine(StringDecryptor.decrypt("", 
                        ""   ) , 
                    StringDecryptor.decrypt("", 
                            "")) +
                StringCombiner.combine(StringDecryptor.decrypt("", 
                        ""   ) , 
                    StringDecryptor.decrypt("", 
                            "")) +
                StringCombiner.combine(StringDecryptor.decrypt("", 
                        ""   ) , 
                    StringDecryptor.decrypt("", 
                            "")) +
                StringCombiner.combine(StringDecryptor.decrypt("", 
                        ""   ) , 
                    StringDecryptor.decrypt("", 
                            "")) +
        
                StringCombiner.combine(StringDecryptor.decrypt("", 
                        ""   ) , 
                    StringDecryptor.decrypt("", 
                            "")) +
                StringCombiner.combine(StringDecryptor.decrypt("", 
                        ""   ) , 
                    StringDecryptor.decrypt("", 
                            "")) +
                StringCombiner.combine(StringDecryptor.decrypt("", 
                        ""   ) , 
                    StringDecryptor.decrypt("", 
                            "")) +
                StringCombiner.combine(StringDecryptor.decrypt("", 
                        ""   ) , 
                    StringDecryptor.decrypt("", 
                            "")) +
                StringCombiner.combine(StringDecryptor.decrypt("", 
                        ""   ) , 
                    StringDecryptor.decrypt("", 
                            "")) +
                StringCombiner.combine(StringDecryptor.decrypt("", 
                        ""   ) , 
                    StringDecryptor.decrypt("", 
                            "")) +
                StringCombiner.combine(StringDecryptor.decrypt("", 
                        ""   ) , 
                    StringDecryptor.decrypt("", 
                            "")) +
                StringCombiner.combine(StringDecryptor.decrypt("", 
                        ""   ) , 
                    StringDecryptor.decrypt("", 
                            "")) +
                StringCombiner.combine(StringDecryptor.decrypt("", 
                        ""   ) , 
                    StringDecryptor.decrypt("", 
                            "")) +
                StringCombiner.combine(StringDecryptor.decrypt("", 
                        ""   ) , 
                    StringDecryptor.decrypt("", 
                            "")) +
                StringCombiner.combine(StringDecryptor.decrypt("", 
                        ""   ) , 
                    StringDecryptor.decrypt("", 
                            "")) +
                StringCombiner.combine(StringDecryptor.decrypt("", 
                        ""   ) , 
                    StringDecryptor.decrypt("", 
                            "")) +
                StringCombiner.combine(StringDecryptor.decrypt("", 
                        ""   ) , 
                    StringDecryptor.decrypt("", 
                            "")) +
                StringCombiner.combine(StringDecryptor.decrypt("", 
                        ""   ) , 
                    StringDecryptor.decrypt("", 
                            "")) +
                StringCombiner.combine(StringDecryptor.decrypt("", 
                        ""   ) , 
                    StringDecryptor.decrypt("", 
                            "")) +
                StringCombiner.combine(StringDecryptor.decrypt("", 
                        ""   ) , 
                    StringDecryptor.decrypt("", 
                            "")) 
        ); 

    }
    

    /**
     * SQLiteOpenHelper calls this only when an existing file's stored version is lower than the
     * version given to the constructor. getInstance always passes 1, so that path never triggers
     * this method. The empty body leaves tables as they are, and SQLiteOpenHelper still records
     * the new version once this returns.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // 数据库版本升级处理（当前为空实现）
    }
}
