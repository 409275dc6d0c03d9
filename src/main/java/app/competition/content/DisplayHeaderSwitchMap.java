package app.competition.content;
