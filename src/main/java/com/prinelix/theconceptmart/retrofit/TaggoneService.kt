package com.prinelix.theconceptmart.retrofit

interface TaggoneService
