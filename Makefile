SHELL = bash
R = src/main/java/com/AlriTor/per1201/R.java
ids = awk '{gsub(/[{=;]/, " ")} / class /{c = $$NF} / int /{print c, $$(NF-1), $$NF}' $(1) | sort

all:
	mkdir -p target/gen
	aapt2 compile --dir src/main/res -o target/res.zip
	aapt2 link -o target/per1201.ap_ --manifest src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk --java target/gen target/res.zip
	javac -d target/classes $(R)

test: all
	@$(call ids, $(R)) > target/want
	@$(call ids, target/gen/com/AlriTor/per1201/R.java) > target/got
	@comm -3 target/want target/got > target/diff
	@sed 's/^\t/extra: /; t; s/^/missing: /' target/diff
	@echo "$$(comm -12 target/want target/got | wc -l) passed, $$(wc -l < target/diff) failed"; [ ! -s target/diff ]
