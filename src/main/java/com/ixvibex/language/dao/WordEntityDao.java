/*
 * Room access for word rows: a bulk insert and a lookup of one book's words.
 */
package com.ixvibex.language.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.ixvibex.language.entitys.WordEntity;

import java.util.List;

@Dao
public interface WordEntityDao {
    @Insert
    void insert(List<WordEntity> words);

    @Query("SELECT * FROM WordEntity WHERE bookName = :bookName ORDER BY id")
    List<WordEntity> queryByBookName(String bookName);
}
