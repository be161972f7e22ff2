/*
 * Computes the tax due on one RendAcmTitular each time it is notified and stores the result in
 * that entry's impostoDevidoRRA field, which RendAcmTotalsObserver later sums. An entry with
 * taxation option "E" gets a computed figure; any other option gets zero. The base is received
 * income minus official contribution and pension. Four fixed limits are multiplied by the entry's
 * month count, and the base falls into one of five ranges, each with its own rate and deduction.
 * Intermediate values carry five decimals, and the result is converted to two at the end.
 */
package classes;

import serpro.ppgd.irpf.rendacm.RendAcmTitular;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

public final class RraTaxObserver extends Observador
    {
    /**
     * The single entry this instance reads from and writes to.
     */
    private RendAcmTitular titular = null;

    
    public RraTaxObserver( RendAcmTitular newTitular )
        {
        super();
        titular = newTitular; 
        }
    
    /**
     * The arguments are ignored, so any notification reruns the whole calculation from the entry's
     * current fields.
     */
    public final void notifica( Object arq0, String arq1, Object arq2, Object arq3 )
        {

        if( titular.getOpcaoTributacao().naoFormatado().equals("E") )
            {
            // Per-month limits in the Valor text format, with dots for thousands and commas for
            // decimals. Each limit is scaled by the month count below.
            String f1Str = "1.903,98";
            String f2Str = "2.826,65";
            String f3Str = "3.751,05";
            String f4Str = "4.664,68";
            
            Valor resultado;
            Valor medioRRA;
            Valor base;
            Valor i1;
            Valor i2;
            Valor i3;
            Valor i4;
            
            // Unlike the base built in RendAcmTotalsObserver, withheld tax is not subtracted here.
            base = new Valor();
            base.setConteudo( titular.getRendRecebidos() );
            base.append( '-', titular.getContribuicaoPrevOficial() );
            base.append( '-', titular.getPensaoAlimenticia() );
            
            // The month count is read from its unformatted text. With 0 months every limit becomes
            // zero, so a positive base lands in the top range and a zero base in the first.
            medioRRA = new Valor( titular.getNumMeses().naoFormatado() );
            
            i1 = new Valor();
            // Each limit is switched to five decimals before its content is set and multiplied, so
            // the products keep five-decimal precision.
            i1.converteQtdCasasDecimais( 5 );
            i1.setConteudo( f1Str );
            i1.append( '*', medioRRA );
            	
            i2 = new Valor();
            i2.converteQtdCasasDecimais( 5 );
            i2.setConteudo( f2Str );
            i2.append( '*', medioRRA );
            
            i3 = new Valor();
            i3.converteQtdCasasDecimais( 5 );
            i3.setConteudo( f3Str );
            i3.append( '*', medioRRA );
            
            i4 = new Valor();
            i4.converteQtdCasasDecimais( 5 );
            i4.setConteudo( f4Str );
            i4.append( '*', medioRRA );
            
            
            resultado = new Valor();
            resultado.setCasasDecimais( 5 );
            
            // A base at or under the first limit owes nothing; the checks below run in rising
            // order, so the first limit the base does not exceed selects the range.
            if( base.comparacao( "<=", i1) )
                {
                resultado.setConteudo( "0,00" );
                }
            else
            if( base.comparacao( "<=", i2 ) )
                {
                // Second range: base × 0,075 minus i1 × 0,075, that is 7,5% of the part above i1.
                // Example with 1 month: for a base of 2.000,00, the calculation is 150,00 −
                // 142,7985 = 7,2015, which is kept at five decimals until the final conversion.
                Valor p1 = new Valor();
                p1.converteQtdCasasDecimais(5);
                p1.setConteudo( base );
                p1.append( '*', "0,075" );
                
                Valor p2 = new Valor();
                p2.converteQtdCasasDecimais(5);
                p2.setConteudo( i1 );
                p2.append( '*', "0,075" );
                
                resultado.setConteudo( p1 );
                resultado.append( '-', p2 );
                }
            else
            if( base.comparacao( "<=", i3 ) )
                {
                // Third range: base × 0,15 minus i1 × 0,15 and (i2 − i1) × (0,15 − 0,075).
                // Expanding gives 0,075 × (i2 − i1) + 0,15 × (base − i2), which taxes each slice
                // at its own rate.
                Valor p1 = new Valor();
                p1.converteQtdCasasDecimais(5);
                p1.setConteudo( base );
                p1.append( '*', "0,15" );
                
                Valor p2 = new Valor();
                p2.converteQtdCasasDecimais(5);
                p2.setConteudo( i1 );
                p2.append( '*', "0,15" );
                
                Valor p3 = new Valor();
                p3.converteQtdCasasDecimais(5);
                p3.setConteudo( i2 );
                p3.append( '-', i1 );
                
                Valor p4 = new Valor();
                p4.converteQtdCasasDecimais(5);
                p4.setConteudo( "0,15" );
                p4.append( '-', "0,075" );
                
                Valor p5 = new Valor();
                p5.converteQtdCasasDecimais(5);
                p5.setConteudo( p3 );
                p5.append( '*', p4 );
                
                Valor p6 = new Valor();
                p6.converteQtdCasasDecimais(5);
                p6.setConteudo( p2 );
                p6.append( '+', p5);
                
                resultado.setConteudo( p1 );
                resultado.append( '-', p6 );
                }
            else
            if( base.comparacao( "<=", i4 ) )
                {
                // The same pattern at 0,225. The deduction adds (i3 − i2) × (0,225 − 0,15) for the
                // slice the third range taxed at 0,15, together with the slice between i1 and i2.
                Valor p1 = new Valor();
                p1.converteQtdCasasDecimais(5);
                p1.setConteudo( base );
                p1.append( '*', "0,225" );
                
                Valor p2 = new Valor();
                p2.converteQtdCasasDecimais(5);
                p2.setConteudo( i1 );
                p2.append( '*', "0,225" );
                
                Valor p3 = new Valor();
                p3.converteQtdCasasDecimais(5);
                p3.setConteudo( i2 );
                p3.append( '-', i1 );
                
                Valor p4 = new Valor();
                p4.converteQtdCasasDecimais(5);
                p4.setConteudo( "0,225" );
                p4.append( '-', "0,075" );
                
                Valor p5 = new Valor();
                p5.converteQtdCasasDecimais(5);
                p5.setConteudo(i3);
                p5.append('-', i2);
                
                Valor p6 = new Valor();
                p6.converteQtdCasasDecimais(5);
                p6.setConteudo( "0,225" );
                p6.append( '-', "0,15" );
                
                Valor p7 = new Valor();
                p7.converteQtdCasasDecimais(5);
                p7.setConteudo( p3 );
                p7.append( '*', p4 );

                Valor p8 = new Valor();
                p8.converteQtdCasasDecimais(5);
                p8.setConteudo( p5 );
                p8.append( '*', p6 );

                Valor p9 = new Valor();
                p9.converteQtdCasasDecimais(5);
                p9.setConteudo( p2 );
                p9.append( '+', p7 );
                p9.append( '+', p8 );
                
                resultado.setConteudo( p1 );
                resultado.append( '-', p9 );
                }
            else
                {
                // Top range, for any base above i4, taxed at 0,275. There are three rate-gap
                // deductions, one for each slice between consecutive limits; the last is (i4 − i3)
                // × (0,275 − 0,225).
                Valor p1 = new Valor();
                p1.converteQtdCasasDecimais(5);
                p1.setConteudo( base );
                p1.append( '*', "0,275" );
                
                Valor p2 = new Valor();
                p2.converteQtdCasasDecimais(5);
                p2.setConteudo( i1 );
                p2.append( '*', "0,275" );
                
                Valor p3 = new Valor();
                p3.converteQtdCasasDecimais(5);
                p3.setConteudo( i2 );
                p3.append( '-', i1 );
                
                Valor p4 = new Valor();
                p4.converteQtdCasasDecimais(5);
                p4.setConteudo( "0,275" );
                p4.append( '-', "0,075" );
                
                Valor p5 = new Valor();
                p5.converteQtdCasasDecimais(5);
                p5.setConteudo(i3);
                p5.append('-', i2);
                
                Valor p6 = new Valor();
                p6.converteQtdCasasDecimais(5);
                p6.setConteudo( "0,275" );
                p6.append( '-', "0,15" );
                
                Valor p7 = new Valor();
                p7.converteQtdCasasDecimais(5);
                p7.setConteudo( i4 );
                p7.append( '-', i3 );
                
                Valor p8 = new Valor();
                p8.converteQtdCasasDecimais(5);
                p8.setConteudo( "0,275" );
                p8.append( '-', "0,225" );

                Valor p9 = new Valor();
                p9.converteQtdCasasDecimais(5);
                p9.setConteudo( p3 );
                p9.append( '*', p4 );
                
                Valor p10 = new Valor();
                p10.converteQtdCasasDecimais(5);
                p10.setConteudo( p5 );
                p10.append( '*', p6 );
                
                Valor p11 = new Valor();
                p11.converteQtdCasasDecimais(5);
                p11.setConteudo( p7 );
                p11.append( '*', p8 );
                
                Valor p12 = new Valor();
                p12.converteQtdCasasDecimais(5);
                p12.setConteudo( p2 );
                p12.append( '+', p9);
                p12.append( '+', p10); 
                p12.append( '+', p11);
                    
                resultado.setConteudo( p1 );
                resultado.append( '-', p12 );
                }
            
            // The final value goes back to two decimals before it is stored, whichever range
            // produced it.
            resultado.converteQtdCasasDecimais( 2 );
            titular.getImpostoDevidoRRA().setConteudo( resultado );
            }
        else
            {
            // A non-"E" entry gets zero, so it adds nothing to the collection's impostoDevidoRRA
            // total.
            titular.getImpostoDevidoRRA().setConteudo( Long.valueOf(0L) ) ;
            }
        }
    }
