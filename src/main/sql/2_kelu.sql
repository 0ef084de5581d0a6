-- subjects 2 and 3, and car knowledge: study rows (StudyFragment) and videos (KeluVideoFragment)
CREATE TABLE ke2 (item TEXT, summary TEXT, url TEXT);
INSERT INTO ke2 VALUES ('离合器', '踩下切断动力，换挡起步都要用', 'file:///android_asset/k2/lihe.html');
INSERT INTO ke2 VALUES ('制动踏板', '右脚踩，轻踩减速，用力踩停车', 'file:///android_asset/k2/zhidong.html');
INSERT INTO ke2 VALUES ('驻车制动', '停车拉起，起步放下', 'file:///android_asset/k2/shousha.html');
INSERT INTO ke2 VALUES ('后视镜', '上车先调好，倒车靠它看位置', 'file:///android_asset/k2/houshijing.html');

CREATE TABLE ke3 (item TEXT, summary TEXT, url TEXT);
INSERT INTO ke3 VALUES ('上车准备', '绕车检查，观察后方再上车', 'file:///android_asset/k3/shangche.html');
INSERT INTO ke3 VALUES ('起步', '开灯观察，平稳起步', 'file:///android_asset/k3/qibu.html');
INSERT INTO ke3 VALUES ('变更车道', '开灯观察，平稳变道', 'file:///android_asset/k3/biandao.html');
INSERT INTO ke3 VALUES ('靠边停车', '开右转向灯，靠边停稳', 'file:///android_asset/k3/kaobian.html');

CREATE TABLE kevideo (kemu INTEGER, title TEXT, url TEXT);
INSERT INTO kevideo VALUES (2, '倒车入库', 'http://www.example.com/jiakao/video/k2_daoche.html');
INSERT INTO kevideo VALUES (2, '侧方停车', 'http://www.example.com/jiakao/video/k2_cefang.html');
INSERT INTO kevideo VALUES (2, '坡道定点停车和起步', 'http://www.example.com/jiakao/video/k2_podao.html');
INSERT INTO kevideo VALUES (2, '直角转弯', 'http://www.example.com/jiakao/video/k2_zhijiao.html');
INSERT INTO kevideo VALUES (2, '曲线行驶', 'http://www.example.com/jiakao/video/k2_quxian.html');
INSERT INTO kevideo VALUES (3, '上车准备', 'http://www.example.com/jiakao/video/k3_shangche.html');
INSERT INTO kevideo VALUES (3, '起步', 'http://www.example.com/jiakao/video/k3_qibu.html');
INSERT INTO kevideo VALUES (3, '直线行驶', 'http://www.example.com/jiakao/video/k3_zhixian.html');
INSERT INTO kevideo VALUES (3, '变更车道', 'http://www.example.com/jiakao/video/k3_biandao.html');
INSERT INTO kevideo VALUES (3, '靠边停车', 'http://www.example.com/jiakao/video/k3_kaobian.html');
