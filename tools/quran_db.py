#!/usr/bin/env python3
"""Builds src/main/assets/quran.db from the npm package quran-json 3.1.2 (CC-BY-4.0).

    cd /tmp && npm pack quran-json@3.1.2 && tar xzf quran-json-3.1.2.tgz
    python3 tools/quran_db.py /tmp/package src/main/assets/quran.db

Table Quran keeps the ten columns by position that the app reads; the package has one Arabic
script and one Bengali translation, so columns 4 and 7 repeat columns 3 and 5.
"""
import json, os, sqlite3, sys

src, out = sys.argv[1], sys.argv[2]


def load(name):
    with open(os.path.join(src, 'dist', name), encoding='utf-8') as f:
        return json.load(f)


bn, en, tr = load('quran_bn.json'), load('quran_en.json'), load('quran_transliteration.json')
if os.path.exists(out):
    os.remove(out)
db = sqlite3.connect(out)
db.execute('CREATE TABLE Quran (id INTEGER PRIMARY KEY, surah INTEGER, ayat INTEGER, arabic TEXT,'
           ' arabic2 TEXT, bangla TEXT, transliteration TEXT, bangla2 TEXT, englishPro TEXT, english TEXT)')
db.execute('CREATE TABLE Surah (number INTEGER PRIMARY KEY, name TEXT, meaning TEXT, type TEXT, verses INTEGER)')
rows = []
for c, e, t in zip(bn, en, tr):
    db.execute('INSERT INTO Surah VALUES (?, ?, ?, ?, ?)',
               (c['id'], c['transliteration'], c['translation'], c['type'].capitalize(), c['total_verses']))
    for v, ve, vt in zip(c['verses'], e['verses'], t['verses']):
        rows.append((len(rows), c['id'], v['id'], v['text'], v['text'], v['translation'],
                     vt['transliteration'], v['translation'], '', ve['translation']))
db.executemany('INSERT INTO Quran VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)', rows)
db.execute('PRAGMA user_version = 1')  # the repositories' SQLiteOpenHelper version
db.commit()
db.execute('VACUUM')
db.close()
print(len(rows), 'ayat,', len(bn), 'surahs ->', out)
